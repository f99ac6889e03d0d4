package app.main.core.presenter;

import app.main.core.presenter.contract.view.BoostView;

/**
 * 加速Presenter
 */
public class BoostPresenter extends BasePresenter<BoostView> {
}
