/*
 * Shows a list of cities with an A–Z sidebar index and a header row holding the device's located
 * city. The chosen city name is returned to the caller under `RESULT_CITY` with `RESULT_OK`.
 * `onCreate` first builds the city list and a map from letter to list row, then asks for location
 * permission. The views are found and wired only from the permission callback or from
 * `onRequestPermissionsResult`. Once wired, dragging on the sidebar jumps the list, and scrolling
 * the list moves the sidebar highlight. A floating letter shows the current index and is hidden by
 * a `Handler` one second after scrolling or touching stops.
 */
package com.raltetix.modulehome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.raltetix.core.bean.CityCodeBean;
import com.raltetix.core.commonutils.ToastUtils;
import com.raltetix.core.listener.LocationListener;
import com.raltetix.core.manager.AMapLocationManager;
import com.raltetix.core.utils.CityUtils;
import com.raltetix.core.utils.RequestPermissionUtil;
import com.raltetix.modulehome.R;
import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public class SwitchWeatherCityActivity extends Activity {
    private ListView mCityListView;
    private ListView mLetterListView;
    private TextView mIndexLetterView;
    private View mHeaderView;

    private CityListAdapter mCityListAdapter;
    private LetterListAdapter mLetterListAdapter;
    private TextView mCurrentCityView;
    private ImageView iv_back;
    /**
     * Maps a sidebar letter to the `ListView` row of its first city. Rows count the header, so
     * `"#"` maps to row 0, the header itself.
     */
    private HashMap<String, Integer> mLetterAndIndexMap = new HashMap<>();
    private String[] mLetters;
    /**
     * Last row the sidebar jumped to, or -1 before any jump. It stops repeated `setSelection`
     * calls while a finger stays inside one letter.
     */
    private int mChooseIndex = -1;
    /**
     * Stays null until the first call to `dismissIndexLetter`, which makes a new `Handler` on
     * every call.
     */
    private Handler mHandler = null;
    public static String RESULT_CITY = "RESULT_CITY";
    private final int DISMISS_MSG = 0x01;
    private Properties mProperties = new Properties();
    private List<CityCodeBean> cityList;
    /**
     * Request code passed to the permission request and checked in `onRequestPermissionsResult` to
     * tell this request apart from others.
     */
    public static int TYPE_PERMISSION_CODE = 0x14;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_weather_city);
        setCityData();
        // The callback ignores `result`, so the views are set up whether or not permission was
        // granted. A failed location then shows up only in the header text.
        RequestPermissionUtil.request(this, TYPE_PERMISSION_CODE, new RequestPermissionUtil.RequestListener() {
            @Override
            public void callBack(boolean result) {
                findViews();
                initViews();
            }
        }, RequestPermissionUtil.ACCESS_COARSE_LOCATION,RequestPermissionUtil.ACCESS_FINE_LOCATION);

    }
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarColor(R.color.white, 0.2f).statusBarDarkFont(true).init();
    }
    protected void onPause() {
        super.onPause();
        ImmersionBar.destroy(this,null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == TYPE_PERMISSION_CODE) {
            findViews();;
            initViews();
        }else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Walks `cityList` once, with `j` pointing into `mLetters` from 1, which skips `"#"`. When a
     * city's first pinyin character equals `mLetters[j]`, it records row `i + 1` and moves `j` on,
     * so each letter gets the first city after the previous match. Example: if cities 0–2 start
     * with "A" and city 3 with "B", then A→1 and B→4. The walk expects `cityList` to be sorted by
     * pinyin with uppercase initials.
     */
    private void setCityData() {

        try {


            cityList = CityUtils.INSTANCE.getCityList(this);
            // 23 entries with no I, O, U or V. The sidebar's touch math divides its height by this
            // length.
            mLetters = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};
            mLetterAndIndexMap.put("#", 0);
            // Map each letter to the list position of its first city; +1 accounts for the header view
            for (int i = 0, j = 1; i < cityList.size(); i++) {
                String letter = cityList.get(i).getPinYin().substring(0, 1);
                if (mLetters[j].equals(letter)) {
                    mLetterAndIndexMap.put(mLetters[j], i + 1);
                    // Keeps `j` on `"Z"` once it is reached, so the index never runs past the
                    // array.
                    if (j < mLetters.length - 1) {
                        j++;
                    }
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void findViews() {
        mCityListView = (ListView) findViewById(R.id.city_list);
        mLetterListView = (ListView) findViewById(R.id.letter_list);
        mIndexLetterView = (TextView) findViewById(R.id.index_letter);
        iv_back  = (ImageView) findViewById(R.id.iv_back);
        // Inflated with no parent because it is added later as the `ListView` header. Its text
        // view doubles as the state flag read by the click handler below.
        mHeaderView = getLayoutInflater().inflate(R.layout.choose_city_header_layout, null);

        mCurrentCityView = (TextView) mHeaderView.findViewById(R.id.text);
    }

    private void initViews() {
        mLetterListAdapter = new LetterListAdapter(this);
        // Starts on `"#"` because the list opens scrolled to the header.
        mLetterListAdapter.setSelect("#");
        mLetterListView.setAdapter(mLetterListAdapter);
        AMapLocationManager.Companion.getInstance().getLocation(new LocationListener() {
            @Override
            public void onFailure() {
                mCurrentCityView.setText("定位失败");
            }

            @Override
            public void onLocation(AMapLocation mAMapLocation) {
                // A zero error code means the fix succeeded. Any other code shows a fixed fallback
                // city, which can then be picked like any located city.
                if (mAMapLocation.getErrorCode() == 0) {
                    mCurrentCityView.setText(mAMapLocation.getCity());
                } else {
                    mCurrentCityView.setText("杭州");
                }
            }
        });

        // Placeholder shown until the location callback replaces it. The click handler below
        // treats this exact text as "not ready yet".
        mCurrentCityView.setText("正在定位");
        mCurrentCityView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Chooses what to do from the header's current text. The placeholder is ignored,
                // the failure text shows a permission toast, and anything else is returned as the
                // chosen city.
                String cityName = mCurrentCityView.getText().toString();
                if ("正在定位".equals(cityName)){
                    return;
                }
                if ("定位失败".equals(cityName)){
                    ToastUtils.INSTANCE.showToast(
                            SwitchWeatherCityActivity.this,
                            "您没有开启定位权限，请开启权限"
                    );
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(RESULT_CITY, cityName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Added before `setAdapter`, so the header sits at row 0 and every city moves down one
        // row. This matches the `+1` used when building `mLetterAndIndexMap`.
        mCityListView.addHeaderView(mHeaderView);
        mCityListAdapter = new CityListAdapter(this, cityList);
        mCityListView.setAdapter(mCityListAdapter);
        mCityListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Remembers the latest scroll state, because `onScroll` has no state parameter of its
            // own.
            private int mScrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                mScrollState = scrollState;
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    dismissIndexLetter();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                String letter = null;
                // A fling both moves the highlight and shows the floating letter. A finger drag
                // only moves the highlight. Idle or any other state leaves both alone.
                if (mScrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    letter = mCityListAdapter.getFirstPinyin(firstVisibleItem);
                    mLetterListAdapter.setSelect(letter);
                    showIndexLetter(mLetterListAdapter.getSelect());
                } else if (mScrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    letter = mCityListAdapter.getFirstPinyin(firstVisibleItem);
                    mLetterListAdapter.setSelect(letter);
                } else {
                    return;
                }
            }
        });

        mLetterListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y = event.getY();
                // Turns the touch height into a letter slot. Example: with a 460 px tall list and
                // y = 100, 23 × 100 / 460 = 5, which is `"E"`. Touches dragged above or below the
                // list are clamped to the first or last letter.
                int index = (int) (mLetters.length * y / mLetterListView.getHeight());
                if (index >= mLetters.length) {
                    index = mLetters.length - 1;
                } else if (index < 0) {
                    index = 0;
                }
                final String letter = mLetters[index];
                // A letter with no city gets -1. It is still highlighted, but the list does not
                // jump.
                final int position = mLetterAndIndexMap.containsKey(letter) ? mLetterAndIndexMap.get(letter) : -1;
                int temp = mChooseIndex;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundColor(Color.GRAY);
                        mLetterListAdapter.setSelect(letter);
                        if (position != -1 && position != temp) {
                            showIndexLetter(letter);
                            mCityListView.setSelection(position);
                            mChooseIndex = position;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mLetterListAdapter.setSelect(letter);
                        if (position != -1 && position != temp) {
                            showIndexLetter(letter);
                            mCityListView.setSelection(position);
                            mChooseIndex = position;
                        }
                        break;
                    // `ACTION_UP` resets the background, then falls through to `default`.
                    // `ACTION_CANCEL` takes `default` and leaves the gray background in place.
                    case MotionEvent.ACTION_UP:
                        v.setBackgroundColor(Color.TRANSPARENT);
                        dismissIndexLetter();
                    default:
                        break;
                }
                // Returns false, so the touch is not consumed and is also passed on to the letter
                // list's own handling.
                return false;
            }
        });

    }

    /**
     * Removes any pending hide message so the letter stays up while the user keeps scrolling or
     * dragging.
     */
    private void showIndexLetter(final String letter) {
        if (mIndexLetterView.getVisibility() == View.GONE) {
            mIndexLetterView.setVisibility(View.VISIBLE);
        }
        if (mHandler != null) {
            mHandler.removeMessages(DISMISS_MSG);
        }
        mIndexLetterView.setText(letter);
    }

    /**
     * Does nothing if the letter is already hidden. Otherwise it cancels the old pending hide and
     * posts a new one 1000 ms later, so only the last dismissal counts.
     */
    private void dismissIndexLetter() {
        if (mIndexLetterView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (mHandler != null) {
            mHandler.removeMessages(DISMISS_MSG);
        }
        // The no-argument `Handler` binds to the calling thread's `Looper`. That is the main
        // thread here, since it is called from UI listeners.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case DISMISS_MSG:
                        mIndexLetterView.setVisibility(View.GONE);

                        break;
                    default:
                        break;
                }
            }

        };
        mHandler.sendEmptyMessageDelayed(DISMISS_MSG, 1 * 1000);
    }

    private class CityListAdapter extends ArrayAdapter<CityCodeBean> {
        public CityListAdapter(Context context, List<CityCodeBean> cityBeans) {
            // Resource id 0 is never used, because `getView` inflates its own row layout.
            super(context, 0, cityBeans);
        }

        @Override
        public CityCodeBean getItem(int position) {
            // Reads the activity's `cityList`, which is the same list given to the constructor.
            return cityList.get(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.choose_city_child_item, parent, false);
                holder = new ViewHolder();
                holder.text = (TextView) convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Set again on every bind, so a recycled row returns the name at its current position,
            // not the one it was first made for.
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_CITY, getItem(position).getName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            holder.text.setText(getItem(position).getName());
            return convertView;
        }

        /**
         * Row 0 with a header present is reported as `"#"`. Other rows use the first character of
         * that city's pinyin.
         */
        public String getFirstPinyin(int position) {
            String pinyin = cityList.get(position).getPinYin();
            if (mCityListView.getHeaderViewsCount() > 0 && (position == 0)) {
                return "#";
            }
            return pinyin.substring(0, 1);
        }

        class ViewHolder {
            TextView text;
        }
    }

    private class LetterListAdapter extends ArrayAdapter<String> {
        /**
         * Currently highlighted letter. It is compared without case to each row's text when the
         * row is drawn.
         */
        private String mSelected;

        public LetterListAdapter(Context context) {
            super(context, 0, mLetters);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view;
            if (convertView == null) {
                // Rows are built in code, not inflated, and are reused through `convertView`.
                view = new TextView(SwitchWeatherCityActivity.this);
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(lp);
                view.setTextColor(0xff498CE4);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                view.setGravity(Gravity.CENTER);
            } else {
                view = (TextView) convertView;
            }
            view.setText(getItem(position));
            // The color is set on every bind, so a recycled view never keeps the highlight from a
            // letter it showed before.
            if (getItem(position).equalsIgnoreCase(mSelected)) {
                view.setTextColor(0xff00CC00);
            } else {
                view.setTextColor(0xff498CE4);
            }
            return view;
        }

        public void setSelect(String letter) {
            // A null letter or a digits-only letter is shown as `"#"`, so cities that do not start
            // with a letter still highlight the top entry.
            if ((letter == null) || letter.matches("\\d*")) {
                mSelected = "#";
            } else {
                mSelected = letter;
            }
            // Redraws every visible letter so only the new selection is highlighted.
            notifyDataSetChanged();
        }

        public String getSelect() {
            return mSelected;
        }
    }
}
