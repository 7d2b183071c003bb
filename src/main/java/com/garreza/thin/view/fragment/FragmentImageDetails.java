/*
 * Shows one image from a URL at full screen width and lets the user either leave or save it.
 * setImage must be called before onActivityCreated, because that is where the stored URL is loaded
 * into the image view. A tap finishes the hosting activity. A long press asks for confirmation,
 * then fetches the same URL again through Glide, turns the result into a bitmap and saves it under
 * a name made from the current time in milliseconds.
 */
package com.garreza.thin.view.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garreza.thin.R;
import com.garreza.thin.databinding.FragmentImageDetailsBinding;
import com.garreza.thin.tool.base.UntilBitmap;
import com.garreza.thin.tool.base.UntilScreen;
import com.garreza.thin.view.base.BaseFragment;
import com.garreza.thin.view.dialog.DialogDefault;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Calendar;

public class FragmentImageDetails extends BaseFragment {

    private FragmentImageDetailsBinding binding;
    private String imageUrl;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onActivityCreated reads binding.img after this
        // method has returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_details, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoadImage(binding.img,imageUrl);
        binding.img.enable();
        // The cast assumes the image sits directly in a LinearLayout; its width is forced to the
        // screen width so the image spans the screen whatever size the source has.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.img.getLayoutParams();
        layoutParams.width = UntilScreen.getScreenWidth();
        binding.img.setLayoutParams(layoutParams);

        binding.img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A single tap anywhere on the image closes the whole hosting activity, not just
                // this fragment.
                context.finish();
            }
        });
        binding.img.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                DialogDefault dialogDefault = new DialogDefault.Builder(context).setTitle("提示").setMessage("保存图片至本地相册？")
                        .setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The dialog is closed before the download starts, so the save
                                // runs after it is gone.
                                dialogInterface.dismiss();
                                // The image is loaded again by URL rather than read back from the
                                // view, so the saved bitmap is Glide's full result for imageUrl.
                                Glide.with(context).load(imageUrl).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            Bitmap bitmap= UntilBitmap.drawableToBitmap(resource);
                                            // The file name is the current epoch time in
                                            // milliseconds as a string, so saves made in different
                                            // milliseconds get different names.
                                            UntilBitmap.saveBitmap(context,bitmap,""+ Calendar.getInstance().getTimeInMillis());
                                            Toast("保存成功");
                                    }
                                });
                            }
                        }).setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create();
                dialogDefault.show();
                // Returning true consumes the long press, so the click listener does not also fire
                // and finish the activity.
                return true;
            }
        });
    }
    public void setImage(CharSequence url){
        // Only the string form is kept; it is not used until the view is set up in
        // onActivityCreated.
        imageUrl=url.toString();
    }

}
