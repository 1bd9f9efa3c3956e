/*
 * Holds a type label with a selection flag, exposed both as public fields and through getters and
 * setters, so callers can read or toggle selection either way.
 */
package com.galritor.supplier.view.entity.supply;

public class CarLengthAndTypeEntity {

    public String type;

    public boolean selectionPostion;

    public CarLengthAndTypeEntity(String type, boolean selectionPostion) {
        this.type = type;
        this.selectionPostion = selectionPostion;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;

    }

    public boolean isSelectionPostion() {
        return selectionPostion;
    }

    public void setSelectionPostion(boolean selectionPostion) {
        this.selectionPostion = selectionPostion;
    }
}
