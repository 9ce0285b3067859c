// Stand-in for JDAddressSelector (chihane.jdaddressselector): picks province, city and county from a provider.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;

import com.obritor.wenduji.R;

/**
 * A row of tabs, one per level reached, over a list of the current level's items. Picking an item
 * loads the next level; the address is reported when the county is picked or a level comes back
 * empty. Tapping an earlier tab lists that level again.
 */
public class AddressSelector {
    private static final int LEVELS = 3;

    private final Context mContext;
    private final LinearLayout mView;
    private final TextView[] mTabs = new TextView[LEVELS];
    private final ArrayAdapter<Object> mAdapter;
    private final List<?>[] mLists = new List<?>[LEVELS];
    private final Object[] mPicks = new Object[LEVELS];
    private int mLevel;
    private AddressProvider mProvider;
    private OnAddressSelectedListener mListener;

    public AddressSelector(Context context) {
        mContext = context;
        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.VERTICAL);
        mView.setBackgroundColor(Color.WHITE);
        LinearLayout tabs = new LinearLayout(context);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < LEVELS; i++) {
            final int level = i;
            mTabs[i] = new TextView(context);
            mTabs[i].setPadding(pad, pad, pad, pad);
            mTabs[i].setGravity(Gravity.CENTER);
            mTabs[i].setTextColor(Color.parseColor("#333333"));
            mTabs[i].setOnClickListener(v -> {
                if (level < mLevel) {
                    showLevel(level);
                }
            });
            tabs.addView(mTabs[i]);
        }
        mView.addView(tabs);
        ListView list = new ListView(context);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(mAdapter.getItem(position)));
        mView.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        showLevel(0);
    }

    public void setAddressProvider(AddressProvider provider) {
        mProvider = provider;
        provider.provideProvinces(data -> onLoaded(0, data));
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mListener = listener;
    }

    public View getView() {
        return mView;
    }

    private void onLoaded(int level, List<?> data) {
        if (data == null || data.isEmpty()) {
            if (level > 0) {
                report();
            }
            return;
        }
        mLists[level] = data;
        showLevel(level);
    }

    private void pick(Object item) {
        mPicks[mLevel] = item;
        mTabs[mLevel].setText(item.toString());
        if (item instanceof Province) {
            mProvider.provideCitiesWith(((Province) item).id, data -> onLoaded(1, data));
        } else if (item instanceof City) {
            mProvider.provideCountiesWith(((City) item).id, data -> onLoaded(2, data));
        } else {
            report();
        }
    }

    /** Lists a level's items and forgets the picks from that level on. */
    private void showLevel(int level) {
        mLevel = level;
        for (int i = 0; i < LEVELS; i++) {
            if (i >= level) {
                mPicks[i] = null;
            }
            mTabs[i].setVisibility(i <= level ? View.VISIBLE : View.GONE);
            mTabs[i].setSelected(i == level);
        }
        mTabs[level].setText(mContext.getString(R.string.pls_select_area));
        mAdapter.clear();
        if (mLists[level] != null) {
            mAdapter.addAll(mLists[level]);
        }
    }

    private void report() {
        if (mListener != null) {
            mListener.onAddressSelected((Province) mPicks[0], (City) mPicks[1], (County) mPicks[2]);
        }
    }
}
