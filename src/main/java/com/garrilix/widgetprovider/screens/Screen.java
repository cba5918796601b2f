package com.garrilix.widgetprovider.screens;

import java.util.ArrayList;
import java.util.List;

import moe.banana.jsonapi2.HasMany;
import moe.banana.jsonapi2.JsonApi;
import moe.banana.jsonapi2.Resource;

/**
 * A Phoenix screen (home, landing page, category revamp): a titled, ordered list of widgets, read as a JSON:API
 * resource of type "screens" whose "widgets" relationship points at the included widget resources.
 */
@JsonApi(type = "screens")
public class Screen extends Resource {

    private String title;
    private String kind;
    private HasMany<Widget> widgets;
    private transient List<Widget> widgetList;

    public String getTitle() {
        return title;
    }

    public String getKind() {
        return kind;
    }

    /**
     * The widgets in the order the screen lists them, resolved from the document once and kept.
     */
    public List<Widget> getWidgets() {
        if (widgetList == null) {
            widgetList = new ArrayList<>();
            if (widgets != null && getDocument() != null) {
                for (Widget widget : widgets.get(getDocument())) {
                    if (widget != null) widgetList.add(widget);
                }
            }
        }
        return widgetList;
    }
}
