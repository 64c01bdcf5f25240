/*
 * Validates the runtime and the payment request, then opens the payment screen. checkEnvironment
 * runs its steps in a fixed order against the shared ConfigManager singleton and returns false at
 * the first failing step, after showing a dialog, reporting a stats code or both. On success the
 * parsed request is left in the inherited request field. startPayActivity belongs after a true
 * result, since it passes that field and preSignStr to PayMethodActivity. The main-thread,
 * permission and library steps run only while their ConfigManager flags are false.
 */
package pay.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.ipaynow.plugin.presenter.PayMethodActivity;
import com.ipaynow.plugin.utils.DialogBuilder;
import com.ipaynow.plugin.utils.ParamParser;
import com.ipaynow.plugin.utils.StringUtil;

import pay.base.PayPresenterBase;
import lib.pay.sdk.common.PluginContext;
import lib.pay.sdk.common.channel.PayChannel;
import lib.pay.sdk.common.error.ErrorCode;
import lib.pay.sdk.core.config.ConfigManager;
import lib.pay.sdk.core.data.StatsReporter;
import lib.pay.sdk.core.data.request.PayRequest;
import lib.pay.sdk.core.loader.DynamicLibLoader;
import lib.pay.sdk.core.sign.SignUtil;
import lib.pay.sdk.device.info.DeviceInfo;
import lib.pay.sdk.env.check.EnvChecker;
import lib.pay.sdk.env.event.listener.PayOpListener;
import lib.pay.sdk.log.PluginLogger;

/**
 * 支付模块支付操作类
 */
public final class PayTask2 extends PayPresenterBase {

	/**
	 * Set to the raw parameter string only when checkEnvironment got a String; with a PayRequest
	 * argument it stays null and is sent as PRE_SIGN_STR that way.
	 */
	private String preSignStr;

	/**
	 * 启动插件的方法
	 */
	public final void startPayActivity() {
		PluginLogger.log("SDK准备启动PayMethodActivity");
		PayRequest payRequest = request;
		String preSign = preSignStr;

		// Uses the PluginContext.context that checkEnvironment stored.
		Intent intent = new Intent(PluginContext.context,
				PayMethodActivity.class);
		Bundle data = new Bundle();
		data.putSerializable("REQUEST_PARAMS", payRequest);
		data.putString("PRE_SIGN_STR", preSign);
		intent.putExtras(data);
		PluginContext.context.startActivity(intent);
	}

	/**
	 * The listener is not stored, so this class delivers no events to it.
	 */
	@Override
	public final void setOpListener(PayOpListener payOpListener) {

	}

	public final boolean checkEnvironment(Context context, Object strParam) {
		EnvChecker envChecker = EnvChecker.getInstance();
		ConfigManager config = ConfigManager.getInstance();
		// Resets the shared config at the start of every check run, then stores the context that
		// the dialogs and startPayActivity use.
		config.reset();
		PluginContext.context = context;

		// Only PluginManager.init with a non-null context sets this flag, so pay before init fails
		// here.
		if (!config.isInitialized()) {
			Log.e("ipaynow", "未进行插件初始化");
			return false;
		}
        PluginLogger.log("SDK开始进行环境检查");

		// 2.主线程调用验证
		if (!config.isMainThreadChecked()) {
			// The thread counts as main only if its Looper is the main Looper; a worker thread
			// without a Looper gets null and fails.
			boolean mainThread = (Looper.myLooper() == Looper.getMainLooper());
			if (!mainThread) {
				DialogBuilder errorDialog = new DialogBuilder(
						PluginContext.context);
				errorDialog.setMessage("请传入请在主线程调用插件");
				errorDialog.setType(1);
				errorDialog.build().show();
				PluginLogger.error("主线程调用验证失败");
				config.setMainThreadChecked(false);
				return false;
			} else {
                PluginLogger.log("主线程调用验证成功");
	            config.setMainThreadChecked(true);
			}
		}

		// 3.权限检测
		if (!config.isPermissionChecked()) {
			if (!envChecker.checkPermissions(context)) {
				DialogBuilder errorDialog = new DialogBuilder(
						PluginContext.context);
				errorDialog.setMessage("请传入请在AndroidManifest中添加所需权限");
				errorDialog.setType(1);
				errorDialog.build().show();
				PluginLogger.error("权限验证校验失败");
				config.setPermissionChecked(false);
				return false;
			} else {
		        PluginLogger.log("权限验证校验成功");
		        config.setPermissionChecked(true);
			}
		}

		// 初始化data信息
		if (strParam instanceof String) {
			String strPayParam;
			strPayParam = (String) strParam;
			request = ParamParser.parse(strPayParam);
			if (request == null || StringUtil.isEmpty(request.payUrl)) {
				DialogBuilder errorDialog = new DialogBuilder(
						PluginContext.context);
				errorDialog.setMessage("支付信息解析失败");
				errorDialog.setType(1);
				errorDialog.build().show();

				PluginLogger.error("请求串转换失败");

				return false;
			} else {
				preSignStr = strPayParam;
				PluginLogger.log("请求串转换成功");
			}
		}
		// A PayRequest is used as given, with no payUrl check and no preSignStr.
		if (strParam instanceof PayRequest) {
			request = (PayRequest) strParam;
		}

		config.setRequest(request);
		ConfigManager.getInstance().setPayData(request.payData);

		// 5.设备支付环境检查
		// wechat pay
		if ("13".equals(request.channel)) {
			PackageManager packageManager = context.getPackageManager();
			packageManager.getLaunchIntentForPackage("com.tencent.mm");
		}

		// The signature is built from appId, channel and device info only while ConfigManager
		// holds no pre-sign string.
		if (config.getPreSignStr() == null) {
			PayRequest payRequest = request;
			String appId = payRequest.appId;
			String channelId = payRequest.channel;
			new DeviceInfo();
			config.setPreSignStr(SignUtil.sign(appId, channelId,
					DeviceInfo.getDeviceInfo(context)));
		}
		// 5.1支付渠道检测
		if (!EnvChecker.isChannelSupported(request.channel)) {
			DialogBuilder errorDialog = new DialogBuilder(PluginContext.context);
			errorDialog.setMessage("未添加该支付渠道子包");
			errorDialog.setType(1);
			errorDialog.build().show();
			StatsReporter.getInstance().report(
					ErrorCode.PE012.name(),
					ErrorCode.PE012.getCode());
            PluginLogger.log("未添加" + request.channel + "渠道子包");
            return false;
		}
		// The WeChat installation check always applies; the QQ check only blocks payment once env
		// checking is on, which the code sets true only after the first run reaches the library step.
		if (!EnvChecker.isWechatInstalled(PluginContext.context)) {
			// 微信支付渠道，强制要求检信
			if (PayChannel.WECHAT_WAPORBANK_PAY.getCode()
					.equals(request.channel)
					|| PayChannel.WECHAT_PLUGIN_PAY.getCode()
							.equals(request.channel)) {
				StatsReporter.getInstance().report(
						ErrorCode.PE007.name(),
						ErrorCode.PE007.getCode());
				PluginLogger.log("微信客户端未安装");
				config.setWechatInstalled(false);
				return false;
			} else if (StringUtil.isEmpty(request.channel)) {
				config.setWechatInstalled(false);
			}
		} else {
            PluginLogger.log("微信客户端已安装");
            config.setWechatInstalled(true);
		}
		
		config.setWechatChecked(true);

		// 5.4Qq客户端安装检测
		if (!EnvChecker.isQqInstalled(context) && config.isEnvChecking()) {
			if (PayChannel.QQ_PAY.getCode().equals(request.channel)) {
				DialogBuilder errorDialog = new DialogBuilder(
						PluginContext.context);
				errorDialog.setMessage("QQ客户端未安装");
				errorDialog.setType(1);
				errorDialog.build().show();

				StatsReporter.getInstance().report(
						ErrorCode.PE007.name(),
						ErrorCode.PE007.getCode());

				config.setQqInstalled(false);
				PluginLogger.log("QQ客户端未安装");
				return false;
			} else if (StringUtil.isEmpty(request.channel)) {
				config.setQqInstalled(false);
			}
		} else {
			// Reached whenever the QQ condition is false, including while env checking is still
			// off.
			config.setQqInstalled(true);
		}
		
		config.setQqChecked(true);

		// 加载动态库
		config.setEnvChecking(true);
		// Loading is tried only while libLoaded is false; on failure a dialog is shown and the
		// flag stays false.
		if (!config.isLibLoaded()) {
			DynamicLibLoader.init();
			if (!DynamicLibLoader.isLoaded()) {
				DialogBuilder errorDialog = new DialogBuilder(
						PluginContext.context);
				errorDialog.setMessage("加载动态库失败");
				errorDialog.setType(1);
				errorDialog.build().show();
				config.setLibLoaded(false);
				PluginLogger.log("SDK加载动态库失败");
				return false;
			}
		}
		// Set after a successful load and also when the library was already marked loaded.
		config.setLibLoaded(true);
		
		config.setRequest(request);
        PluginLogger.log("SDK环境检查完毕");

		return true;
	}
}
