package com.braranex.sadix.model;

/**
 * A menu row. A drawable or color of -1 means none. Rows are equal when their ids are equal,
 * so new MenuUtamaModel(id) finds the row with that id.
 */
public class MenuUtamaModel {
    public int id;
    public String menu;
    public int drawable = -1;
    public int color = -1;
    public boolean isCaption;
    public String caption;
    public boolean isNotif;

    public MenuUtamaModel(int id) {
        this.id = id;
    }

    public MenuUtamaModel(int id, String menu, int drawable) {
        this.id = id;
        this.menu = menu;
        this.drawable = drawable;
    }

    /**
     * A caption row drawn in the given color resource, with no icon.
     */
    public MenuUtamaModel(int id, String menu, int color, boolean isCaption, String caption) {
        this.id = id;
        this.menu = menu;
        this.color = color;
        this.isCaption = isCaption;
        this.caption = caption;
    }

    /**
     * An icon row with the notification marker shown when isNotif is true (notif and notifText are not kept).
     */
    public MenuUtamaModel(int id, String menu, int drawable, boolean isNotif, String notif, String notifText) {
        this.id = id;
        this.menu = menu;
        this.drawable = drawable;
        this.isNotif = isNotif;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MenuUtamaModel) {
            return ((MenuUtamaModel) o).id == id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
