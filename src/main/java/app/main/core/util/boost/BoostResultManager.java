/*
 * A process-wide singleton holding a fixed list of five post-boost suggestions. The list is built
 * once when the class loads, and every caller reads the same mutable list.
 */
package app.main.core.util.boost;

import com.jalrevan.superclean.jdql.R;
import com.jalrevan.superclean.model.BoostResultItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestions offered after a boost. Index 0 is rubbish cleaning.
 */
public final class BoostResultManager {

    /**
     * Created eagerly, so the list is filled before the first getInstance call.
     */
    private static final BoostResultManager INSTANCE = new BoostResultManager();

    private final List<BoostResultItem> resultList = new ArrayList<>();

    private BoostResultManager() {
        // The order is part of the contract, since callers index into the list. Each item's
        // arguments go in the order scanTip1, scanTip2, tv_clean, timeTip, iconRes.
        resultList.add(new BoostResultItem("发现大量垃圾文件", "占用手机存储空间", "立即清理", "清理", R.drawable.ic_rubbish));
        resultList.add(new BoostResultItem("手机已久未杀毒", "存在安全隐患", "立即杀毒", "杀毒", R.drawable.ic_virus));
        resultList.add(new BoostResultItem("手机温度偏高", "多个应用正在发热", "立即降温", "降温", R.drawable.ic_cool));
        resultList.add(new BoostResultItem("电池消耗过快", "后台应用正在耗电", "立即省电", "省电", R.drawable.ic_battery));
        resultList.add(new BoostResultItem("网络速度较慢", "网络可进一步优化", "立即优化", "优化", R.drawable.ic_network));
    }

    public static BoostResultManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the live list rather than a copy, so any change a caller makes is seen by every
     * other caller.
     */
    public List<BoostResultItem> getResultList() {
        return resultList;
    }
}
