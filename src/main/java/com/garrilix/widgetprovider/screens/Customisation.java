/*
 * Holds a block's style overrides, read from the customisations resource. Any field is null when
 * the resource omits it.
 */
package com.garrilix.widgetprovider.screens;

import moe.banana.jsonapi2.JsonApi;
import moe.banana.jsonapi2.Resource;

/**
 * Style overrides of a block (its "customisations" relationship).
 */
@JsonApi(type = "customisations")
public class Customisation extends Resource {

    private String bgColor;
    private String fontColor;
    /**
     * Held as a Float here, while Block keeps its own fontSize as a String.
     */
    private Float fontSize;

    public String getBgColor() {
        return bgColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public Float getFontSize() {
        return fontSize;
    }
}
