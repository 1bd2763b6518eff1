// Stand-in for the AMap search SDK (not the real SDK).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the places set with setItems: those whose title or snippet holds the keyword (and, with
 * the city limit, that lie in the query's city), one page of them, given on the main thread.
 */
public class PoiSearch {
    private static final List<PoiItem> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;

        /**
         * The category is ignored here, unlike the AMap SDK, which filters results by it.
         */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** The places known to the search; replaces the previous ones. */
    public static synchronized void setItems(List<PoiItem> places) {
        items.clear();
        items.addAll(places);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * This only matches the places given to setItems. It never queries the AMap service and always
     * reports success.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        synchronized (PoiSearch.class) {
            for (PoiItem item : items) {
                boolean named = TextUtils.isEmpty(query.query)
                        || (item.getTitle() != null && item.getTitle().contains(query.query))
                        || (item.getSnippet() != null && item.getSnippet().contains(query.query));
                boolean inCity = !query.cityLimit || TextUtils.isEmpty(query.city) || query.city.equals(item.getCityName());
                if (named && inCity) found.add(item);
            }
        }
        int from = Math.min(found.size(), (Math.max(query.pageNum, 1) - 1) * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, to)));
        handler.post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
