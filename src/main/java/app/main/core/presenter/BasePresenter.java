package app.main.core.presenter;

/**
 * Holds the view that the presenter reports to.
 */
public class BasePresenter<V> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }
}
