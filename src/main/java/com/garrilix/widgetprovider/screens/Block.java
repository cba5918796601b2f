/*
 * Holds one block resource read from a JSON:API document by jsonapi2. Plain attributes are exposed
 * through getters, and any of them is null when the resource omits it. The actions and
 * customisations relationships hold only references. The two resolving getters look these up in
 * the document returned by getDocument() and keep the result in transient fields, so the cache is
 * not serialised. Both resolving getters must be called only once the block belongs to a document.
 * Before that, getActionList caches an empty list and keeps returning it, while getCustomisations
 * returns null but tries again on the next call.
 */
package com.garrilix.widgetprovider.screens;

import java.util.ArrayList;
import java.util.List;

import moe.banana.jsonapi2.HasMany;
import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.JsonApi;
import moe.banana.jsonapi2.Resource;

/**
 * One tile, banner or timer of a widget: texts, image, colours and the actions a tap can take.
 */
@JsonApi(type = "blocks")
public class Block extends Resource {

    private String title;
    private String text;
    private String label;
    private String imageUrl;
    private String bgColor;
    private String fontColor;
    private String fontSize;
    private String createdAt;
    private String fileID;
    /**
     * Boxed, so it is null when absent. Unboxing it without a check throws a NullPointerException.
     */
    private Integer index;
    private Integer actionsCount;
    private String timerType;
    private Integer showHMSLabel;
    private String timerBgColor;
    private String headerLabelFontSize;
    private String headerLabelFontColor;
    private String hmsLabelFontSize;
    private String hmsLabelFontColor;
    /**
     * Holds references to action resources; the Action objects come from getActionList.
     */
    private HasMany<Action> actions;
    private HasOne<Customisation> customisations;
    /**
     * Null until the first getActionList call. After that it is the same list for the life of the
     * object.
     */
    private transient List<Action> actionList;
    private transient Customisation customisation;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getLabel() {
        return label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getFontSize() {
        return fontSize;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFileID() {
        return fileID;
    }

    public Integer getIndex() {
        return index;
    }

    public Integer getActionsCount() {
        return actionsCount;
    }

    public String getTimerType() {
        return timerType;
    }

    public Integer getShowHMSLabel() {
        return showHMSLabel;
    }

    public String getTimerBgColor() {
        return timerBgColor;
    }

    public String getHeaderLabelFontSize() {
        return headerLabelFontSize;
    }

    public String getHeaderLabelFontColor() {
        return headerLabelFontColor;
    }

    public String getHmsLabelFontSize() {
        return hmsLabelFontSize;
    }

    public String getHmsLabelFontColor() {
        return hmsLabelFontColor;
    }

    /**
     * The actions in order, resolved from the document once and kept (the same objects on every call); empty when
     * there are none.
     */
    public List<Action> getActionList() {
        if (actionList == null) {
            actionList = new ArrayList<>();
            // When the relationship is missing or there is no document yet, the list stays empty,
            // and it is still cached.
            if (actions != null && getDocument() != null) {
                for (Action action : actions.get(getDocument())) {
                    // Null entries are left out, so the list can be shorter than the relationship.
                    // For example, three references with one null result give two actions.
                    if (action != null) actionList.add(action);
                }
            }
        }
        // The caller gets the cached instance itself, so adding to or removing from it changes
        // what every later call returns.
        return actionList;
    }

    /**
     * The block's style overrides, or null when it has none.
     */
    public Customisation getCustomisations() {
        // A null result is not cached, so each call retries the lookup until it finds something.
        if (customisation == null && customisations != null && getDocument() != null) {
            customisation = customisations.get(getDocument());
        }
        return customisation;
    }
}
