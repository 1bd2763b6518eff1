/*
 * Shows hao accounts with avatar, VIP badge, name, description and a subscribe button, and lets
 * the user subscribe or unsubscribe from the row. setData replaces or appends items in a list the
 * adapter owns. Each ItemViewHolder keeps the HaoItem it last bound, and both of its click
 * listeners act on that item. Subscribing calls ApiService at once, while unsubscribing first asks
 * for confirmation in a MessageDialog, and both need a logged-in user. After setUnSubscribeRemove,
 * a successful unsubscribe also drops the item from the list.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.HaoMainActivity;
import com.raltetix.qcmedia.ui.dialogs.MessageDialog;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体号列表
 */

public class HaoListAdapter extends RecyclerView.Adapter<HaoListAdapter.ItemViewHolder> {
    /**
     * Owned list; setData copies the caller's elements into it.
     */
    private List<HaoItem> mData = new ArrayList<>();
    //取消订阅移除item
    private boolean unSubscribeRemove = false;

    public HaoListAdapter() {
    }

    /**
     * With 8 rows shown and 4 appended, notifyItemRangeInserted(8, 4) announces rows 8 to 11; the
     * other path clears, refills and redraws all rows. The parameter shadows the field, so
     * this.mData is the adapter's list and mData the incoming one.
     */
    public void setData(List<HaoItem> mData, boolean appendItem) {

        if (appendItem) {
            int oldSize = this.mData.size();
            this.mData.addAll(mData);
            notifyItemRangeInserted(oldSize, mData.size());
            return;
        } else {
            this.mData.clear();
            this.mData.addAll(mData);
            notifyDataSetChanged();
            return;
        }
    }

    /**
     * One-way switch with no way here to clear it; from then on each successful unsubscribe
     * removes its item from the list.
     */
    public void setUnSubscribeRemove() {
        this.unSubscribeRemove = true;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hao_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.onBind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Listeners are set once in the constructor and read haoSearchItem when clicked, so they act
     * on whatever onBind stored last.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView ivHead;
        private TextView tvName, tvDescription;
        private TextView tvSubscribed;
        private HaoItem haoSearchItem;
        private ImageView ivIsVIP;

        public ItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            this.ivHead = itemView.findViewById(R.id.iv_hao_head);
            this.ivIsVIP = itemView.findViewById(R.id.iv_is_vip);
            this.tvName = itemView.findViewById(R.id.tv_hao_name);
            this.tvDescription = itemView.findViewById(R.id.tv_description);

            this.tvSubscribed = itemView.findViewById(R.id.tv_subscribed);
            // Visibility follows GlobalConfig.isEnabledSubscribe as read when the holder is
            // created; holders created earlier keep the setting they got.
            if (GlobalConfig.isEnabledSubscribe) {
                this.tvSubscribed.setVisibility(View.VISIBLE);
            } else {
                this.tvSubscribed.setVisibility(View.GONE);
            }

            tvSubscribed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginHelper.isLogin(itemView.getContext())) {
                        itemSubscribed(haoSearchItem);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the hao's main page with the id of the item bound most recently.
                    HaoMainActivity.startActivity(itemView.getContext(), haoSearchItem.getId());
                }
            });

        }

        /**
         * The item is stored first because the click listeners and the subscribe callbacks read
         * haoSearchItem.
         */
        public void onBind(HaoItem haoItem) {
            this.haoSearchItem = haoItem;

            Glide.with(itemView)
                    .load(haoItem.getImage())
                    .centerCrop()
                    .into(ivHead);

            GlobalConfig.setVipImage(ivIsVIP, this.haoSearchItem.isIsVIP());

            this.tvName.setText(this.haoSearchItem.getName());
            this.tvDescription.setText(this.haoSearchItem.getDescription());
            // The button is redrawn from the item's flag on every bind, so a recycled row does not
            // keep the previous item's look.
            refreshSubscribe(this.haoSearchItem.isIsSubscribed());
        }

        /**
         * Subscribed items need a confirming tap in the dialog before haoUnSubscribe is called;
         * others are subscribed straight away.
         */
        private void itemSubscribed(final HaoItem item) {
            if (item.isIsSubscribed()) {
                MessageDialog dialog = new MessageDialog(this.itemView.getContext());
                dialog.setTitle("确定取消订阅吗？");
                dialog.setOnClickListener(new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirm(String s) {
                        //取消订阅
                        QCMedia.getService(ApiService.class).haoUnSubscribe(item.getId(), new CallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // On success the unsubscribed item is updated. The button is
                                // redrawn only if this holder still shows that item.
                                item.setIsSubscribed(false);
                                if (haoSearchItem == item) {
                                    refreshSubscribe(false);
                                }
                                ToastUtils.showToast(tvSubscribed.getContext(), "取消订阅成功");
                                // In remove mode the item is found by equals in the list and all
                                // rows are redrawn, since its position may have shifted while the
                                // request was running.
                                if (unSubscribeRemove) {
                                    mData.remove(item);
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // Only 400 and 404 show the server message; other failures give no
                                // feedback and the item keeps its flag.
                                if (code == 400 || code == 404) {
                                    ToastUtils.showToast(tvSubscribed.getContext(), msg);
                                }
                            }
                        });
                    }
                });
                dialog.show();

            } else {
                //订阅
                QCMedia.getService(ApiService.class).haoSubscribe(
                        item.getId(), new CallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // The flag on the HaoItem is set first, so later binds show the
                                // new state even if this holder now shows another item.
                                item.setIsSubscribed(true);
                                if (haoSearchItem == item) {
                                    refreshSubscribe(true);
                                }
                                ToastUtils.showToast(tvSubscribed.getContext(), "订阅成功");
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                if (code == 400 || code == 404) {
                                    ToastUtils.showToast(tvSubscribed.getContext(), msg);
                                }
                            }
                        });
            }
        }

        /**
         * Both branches mutate the button's background before changing its stroke, so the change
         * stays on this view and does not reach other views sharing the same drawable; the cast
         * needs that background to be a GradientDrawable. Subscribed means a grey outline and text
         * with the subscribed label; otherwise red with the add-subscribe label.
         */
        protected void refreshSubscribe(boolean isSubscribed) {
            if (isSubscribed) {
                int colorInt = Color.parseColor("#999999");
                GradientDrawable myGrad = (GradientDrawable) tvSubscribed.getBackground().mutate();
                myGrad.setStroke(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_05), colorInt);
                tvSubscribed.setBackground(myGrad);
                tvSubscribed.setTextColor(colorInt);
                tvSubscribed.setText(itemView.getContext().getString(R.string.subscribed));

            } else {
                int colorInt = Color.parseColor("#f5554d");
                GradientDrawable myGrad = (GradientDrawable) tvSubscribed.getBackground().mutate();
                myGrad.setStroke(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_05), colorInt);

                tvSubscribed.setBackground(myGrad);
                tvSubscribed.setTextColor(colorInt);
                tvSubscribed.setText(itemView.getContext().getString(R.string.add_subscribe));

            }
        }
    }
}
