/*
 * Entry point of the payment plugin, reached through a lazily built singleton. init stores the
 * context and marks ConfigManager initialized, and setCallback and setPayParams pass their values
 * into ConfigManager. pay gives the stored context to a fresh PayTask2 and launches the payment
 * screen only if its environment check passes. init with a non-null context must come before pay,
 * or the check fails at its first step.
 */
package pay.plugin;

import android.content.Context;
import android.util.Log;

import com.ipaynow.plugin.utils.DialogBuilder;

import lib.pay.sdk.core.config.ConfigManager;
import lib.pay.sdk.core.data.callback.PayCallback;
import lib.pay.sdk.log.PluginLogger;
import lib.pay.sdk.params.PayParams;
import lib.pay.sdk.params.PayParamsImpl;

public class PluginManager {

    private Context context;

    /**
     * Package-private; code outside pay.plugin has to use getInstance.
     */
    PluginManager() {
    }

    public static PluginManager getInstance() {
        return PluginHolder.INSTANCE;
    }

    /**
     * 初始化参数
     */
    public PluginManager init(Context context) {
        // A null context keeps the previous context field but clears the initialized flag, so the
        // next checkEnvironment fails.
        if (context == null) {
            Log.e("ipaynow", "context 参数不能为空");
            ConfigManager.getInstance().setInitialized(false);
            return this;
        }
        this.context = context;
        ConfigManager.getInstance().init(context);
        ConfigManager.getInstance().setInitialized(true);
        PluginLogger.log("SDK初始化完成");

        return this;
    }

    public PluginManager setCallback(PayCallback payCallback) {
        ConfigManager.getInstance().setCallback(payCallback);
        return this;
    }

    public PluginManager setPayParams(PayParams payParams) {
        ConfigManager.getInstance().setPayParams(payParams);
        return this;
    }

    public PayParams getPayParams() {
        // Returns a new wrapper over the stored request data on each call, not the object given to
        // setPayParams.
        return new PayParamsImpl(ConfigManager.getInstance().getRequestData());
    }

    public void pay(String strParam) {
        PluginLogger.log(strParam);
        if (strParam == null) {
            DialogBuilder errorDialog = new DialogBuilder(context);
            errorDialog.setMessage("请传入插件支付参数");
            errorDialog.setType(0);
            errorDialog.build().show();
            return;
        } else {
            // Verifying stays true after a successful launch and is cleared only when the check
            // fails.
            ConfigManager.getInstance().setVerifying(true);
            PayTask2 payTask = new PayTask2();
            if (payTask.checkEnvironment(context, strParam)) {
                PluginLogger.log("SDK验证环境通过，准备运行插件");
                payTask.startPayActivity();
            } else {
                PluginLogger.log("SDK验证环境通过，准备运行插件");
                ConfigManager.getInstance().setVerifying(false);
            }
        }
    }
}
