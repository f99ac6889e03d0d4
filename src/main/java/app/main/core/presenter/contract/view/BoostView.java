/*
 * Contract through which the boost screen receives its suggestion list and is told to show its
 * result.
 */
package app.main.core.presenter.contract.view;

import com.jalrevan.superclean.model.BoostResultItem;

import java.util.List;

public interface BoostView {

    void getListSuccess(List<BoostResultItem> baseDatas);

    void showResult();
}
