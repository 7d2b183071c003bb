/*
 * Binds one post per row of item_square: its contents parsed as HTML, up to three images, the
 * linked product's title, price and image, and the share count. The tv_share and view_product
 * clicks are only registered here and reach whichever child click listener is set on the adapter.
 */
package com.garreza.thin.adapter.recycleview;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.garreza.thin.R;
import com.garreza.thin.entity.SquareEntity;
import com.garreza.thin.helper.ImageHelper;
import com.garreza.thin.helper.MoneyHelper;
import com.garreza.thin.tool.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 素材广场 帖子: text, up to three images, the product, share count; child clicks tv_share and view_product.
 */
public class SquareAdapter extends BaseQuickAdapter<SquareEntity.ResultBean, BaseViewHolder> {
    public SquareAdapter(List<SquareEntity.ResultBean> data) {
        super(R.layout.item_square, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SquareEntity.ResultBean item) {
        helper.setText(R.id.tv_content, Html.fromHtml(FormatUtils.getObject(item.getContents())));
        int[] ids = {R.id.iv_pic_1, R.id.iv_pic_2, R.id.iv_pic_3};
        List<SquareEntity.ResultBean.FriendContentDetailsBean> images = item.getFriendContentDetails();
        // Every slot gets a visibility on each bind, so a recycled row keeps no stale image. With
        // two images, slots 1 and 2 are shown and slot 3 becomes INVISIBLE, which keeps its space.
        // A null image list hides all three.
        for (int i = 0; i < ids.length; i++) {
            ImageView imageView = helper.getView(ids[i]);
            if (images != null && i < images.size()) {
                imageView.setVisibility(View.VISIBLE);
                ImageHelper.loadImage(mContext, images.get(i).getImgUrl(), imageView);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
        helper.setText(R.id.tv_product_title, FormatUtils.getObject(item.getProduct().getTitle()));
        helper.setText(R.id.tv_product_price, "￥" + MoneyHelper.showMoney(item.getProduct().getYhPrice()));
        ImageHelper.loadImage(mContext, item.getProduct().getImgUrl(), (ImageView) helper.getView(R.id.iv_product));
        // For example a share count of 5 reads "已转发 5 次".
        helper.setText(R.id.tv_share_count, "已转发 " + item.getShareCount() + " 次");
        helper.addOnClickListener(R.id.tv_share, R.id.view_product);
    }
}
