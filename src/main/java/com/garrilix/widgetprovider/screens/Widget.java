package com.garrilix.widgetprovider.screens;

import java.util.ArrayList;
import java.util.List;

import moe.banana.jsonapi2.HasMany;
import moe.banana.jsonapi2.JsonApi;
import moe.banana.jsonapi2.Resource;

/**
 * One widget of a screen: its kind picks the builder, label/title/text configure it and its blocks carry the
 * content. The app also builds widgets itself (the load-more widget), hence the setters.
 */
@JsonApi(type = "widgets")
public class Widget extends Resource {

    private String kind;
    private String label;
    private String title;
    private String text;
    private String categoryId;
    private String screenId;
    private HasMany<Block> blocks;
    private transient List<Block> blockList;

    public Widget() {
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getScreenId() {
        return screenId;
    }

    /**
     * The blocks in the widget's order, resolved from the document once and kept; empty when there are none.
     */
    public List<Block> getBlockList() {
        if (blockList == null) {
            blockList = new ArrayList<>();
            if (blocks != null && getDocument() != null) {
                for (Block block : blocks.get(getDocument())) {
                    if (block != null) blockList.add(block);
                }
            }
        }
        return blockList;
    }
}
