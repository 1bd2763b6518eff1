/*
 * Inflates a top-three ranking card and fills up to three slots from a list. The constructor binds
 * each slot's avatar, name, heat value and VIP badge views, and wires the full-ranking link to
 * open HaoRankingActivity. setData fills slot n only when the list holds more than n items, and
 * slots past the list size keep what they showed before. Tapping a filled avatar opens
 * HaoMainActivity with that item's id.
 */
package com.raltetix.qcmedia.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetix.qcmedia.sdk.bean.HaoRankingItem;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.HaoMainActivity;
import com.raltetix.qcmedia.ui.activity.HaoRankingActivity;
import com.raltetix.core.widget.RoundImageView;
import com.raltetix.qcmedia.ui.helper.GlideHelper;
import com.bumptech.glide.Glide;

import java.util.List;

public class HotRankingView extends LinearLayout {

    private TextView tvName1;
    private TextView tvName2;
    private TextView tvName3;

    private RoundImageView ivHead1;
    private RoundImageView ivHead2;
    private RoundImageView ivHead3;

    private   ImageView    ivIsVip1;
    private   ImageView    ivIsVip2;
    private   ImageView    ivIsVip3;

    private TextView tvHotValue1;
    private TextView tvHotValue2;
    private TextView tvHotValue3;

    private TextView tvFullRanking;

    public HotRankingView(Context context) {
        super(context);

        // attachToRoot is true, so the layout's children are added directly under this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_hao_ranking, this, true);
        // Full parent width, with height wrapping the three slots.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ivHead1 = findViewById(R.id.iv_hao_head_1);
        ivHead2 = findViewById(R.id.iv_hao_head_2);
        ivHead3 = findViewById(R.id.iv_hao_head_3);

        tvName1 = findViewById(R.id.tv_hao_name_1);
        tvName2 = findViewById(R.id.tv_hao_name_2);
        tvName3 = findViewById(R.id.tv_hao_name_3);

        tvHotValue1 = findViewById(R.id.tv_hao_hotvalue_1);
        tvHotValue2 = findViewById(R.id.tv_hao_hotvalue_2);
        tvHotValue3 = findViewById(R.id.tv_hao_hotvalue_3);

        ivIsVip1 = findViewById(R.id.iv_is_vip_1);
        ivIsVip2 = findViewById(R.id.iv_is_vip_2);
        ivIsVip3 = findViewById(R.id.iv_is_vip_3);

        tvFullRanking = findViewById(R.id.tv_full_ranking);
        tvFullRanking.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Uses the context passed to the constructor to start the full ranking screen.
                intent.setClass(context, HaoRankingActivity.class);
                context.startActivity(intent);
            }
        });
    }


    /**
     * The list must not be null, since size() is called on it. An empty list leaves every slot
     * unchanged.
     */
    public void setData(List<HaoRankingItem> list) {
        if(list.size() > 0) {
            HaoRankingItem item1 = list.get(0);
            // Loads the avatar with the shared circle option plus a centre crop.
            Glide.with(getContext())
                    .load(item1.getImage())
                    .apply(GlideHelper.getCircleOption())
                    .centerCrop()
                    .into(ivHead1);
            tvName1.setText(item1.getName());
            // The heat value is joined directly to the suffix, so 1200 becomes "1200热度".
            tvHotValue1.setText(item1.getHotValue() + "热度");
            // GlobalConfig.setVipImage sets the badge view from this item's VIP flag.
            GlobalConfig.setVipImage(ivIsVip1, item1.isIsVIP());
            // item1 is captured by the listener, so the tap opens this item's page. Each setData
            // call replaces the previous listener.
            ivHead1.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    HaoMainActivity.startActivity(getContext(), item1.getId());
                }
            });
        }

        // The second slot follows the same steps, filled only when at least two items exist.
        if(list.size() > 1) {
            HaoRankingItem item2 = list.get(1);
            Glide.with(getContext())
                    .load(item2.getImage())
                    .apply(GlideHelper.getCircleOption())
                    .centerCrop()
                    .into(ivHead2);
            tvName2.setText(item2.getName());
            tvHotValue2.setText(item2.getHotValue() + "热度");
            GlobalConfig.setVipImage(ivIsVip2, item2.isIsVIP());
            ivHead2.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    HaoMainActivity.startActivity(getContext(), item2.getId());
                }
            });
        }


        // The third slot is filled only when at least three items exist; any items after the third
        // are ignored.
        if(list.size() > 2) {
            HaoRankingItem item3 = list.get(2);
            Glide.with(getContext())
                    .load(item3.getImage())
                    .apply(GlideHelper.getCircleOption())
                    .centerCrop()
                    .into(ivHead3);
            tvName3.setText(item3.getName());
            tvHotValue3.setText(item3.getHotValue() + "热度");
            GlobalConfig.setVipImage(ivIsVip3, item3.isIsVIP());
            ivHead3.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    HaoMainActivity.startActivity(getContext(), item3.getId());
                }
            });
        }
    }
}
