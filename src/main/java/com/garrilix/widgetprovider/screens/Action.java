package com.garrilix.widgetprovider.screens;

import moe.banana.jsonapi2.JsonApi;
import moe.banana.jsonapi2.Resource;

/**
 * What a tap on a block does: link is an sss:// deep link or a web address; text and title label it. The colours
 * may be overwritten by the widget builders with their block's colours.
 */
@JsonApi(type = "actions")
public class Action extends Resource {

    private String link;
    private String text;
    private String title;
    public String font_color;
    public String bg_color;
    public String font_size;
    /** Whether the side menu shows this action as the chosen one (screen state, not read from the document). */
    public transient boolean selected;

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }
}
