/*
 * RecyclerView adapter for a grid of picked images. It keeps its own copy of the items and, while
 * fewer than maxCount are present, appends an empty ImageItem to act as an add button at the end.
 * showAddButton records whether that extra slot exists. getImages strips the slot again, and bind
 * reports it to the click listener as position -1. Real items are drawn through the image picker
 * library's global image loader.
 */
package com.selberen.esl.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.imagepicker.bean.ImageItem;
import com.selberen.esl.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter  extends RecyclerView.Adapter<ImagePickerAdapter.ImageViewHolder>  {
    private int maxCount;
    private List<ImageItem> images;
    private LayoutInflater inflater;
    private Context context;
    private ImagePickerItemClickListener itemListener;
    private boolean showAddButton;

    public ImagePickerAdapter(Context context, List<ImageItem> datas, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        // Goes through setImages so the add-button rule applies from the first bind.
        this.setImages(datas);
    }

    public List<ImageItem> getImages() {
        // leave out the trailing add button
        if (showAddButton) {
            // Returns a new list without the last slot, so callers never see the placeholder
            // ImageItem. When no add button is shown, the internal list itself is returned.
            return new ArrayList<>(images.subList(0, images.size() - 1));
        } else {
            return images;
        }
    }

    public void setOnItemClickListener(ImagePickerItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    public void setImages(List<ImageItem> data) {
        images = new ArrayList<>(data);
        boolean show = false;
        //当前没有达到选择最大值的时候,在末尾插入添加按钮
        if (this.getItemCount() < maxCount) {
            images.add(new ImageItem());
            show = true;
        }
        showAddButton = show;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.item_imagepick, parent, false));
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private int position;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_thumb);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            int newPosition = position;
            ImageItem imageItem = images.get(position);
            if (showAddButton && position == getItemCount() - 1) {
                imageView.setImageResource(R.mipmap.bt_add);
                // -1 marks the add button
                newPosition = -1;
            } else {
                // The cast requires the constructor's context to be an Activity. Width and height
                // 0 are passed to the loader.
                com.lzy.imagepicker.ImagePicker.getInstance().getImageLoader().displayImage((Activity)context, imageItem.path, imageView, 0, 0);
            }

            // Stored on the holder so onClick reports the position from the latest bind, not the
            // one from when the holder was created.
            this.position = newPosition;
        }

        @Override
        public void onClick(View v) {
            if (itemListener != null) {
                itemListener.onItemClick(v, position);
            }
        }
    }

    public interface ImagePickerItemClickListener {
        /**
         * position is the row index, or -1 for the add button.
         */
        void onItemClick(View view, int position);
    }
}
