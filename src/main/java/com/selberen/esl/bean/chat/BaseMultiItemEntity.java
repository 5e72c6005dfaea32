/*
 * Base for list items whose getItemType always returns 0, so every item reports the same view type
 * unless a subclass overrides it.
 */
package com.selberen.esl.bean.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseMultiItemEntity implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
