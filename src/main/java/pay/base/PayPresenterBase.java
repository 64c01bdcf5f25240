/*
 * Abstract PayPresenter whose public request field subclasses fill and read.
 */
package pay.base;

import com.ipaynow.plugin.presenter.contract.PayPresenter;

import lib.pay.sdk.core.data.request.PayRequest;

public abstract class PayPresenterBase implements PayPresenter {

    public PayRequest request;
}
