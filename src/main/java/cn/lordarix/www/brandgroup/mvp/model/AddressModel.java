/*
 * Holds one region node that nests further nodes of the same type, so a full region tree is built
 * by linking instances through their child lists.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import java.util.List;

/**
 * One node of the region tree in asset allArea.json: province, city or area.
 */
public class AddressModel {
    private String id;
    private String name;
    /**
     * Stays null until set, so a leaf may read back null rather than an empty list; a tree walk
     * should handle both.
     */
    private List<AddressModel> childrenDTO;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so adding or removing children through it changes this node.
     */
    public List<AddressModel> getChildrenDTO() {
        return childrenDTO;
    }

    public void setChildrenDTO(List<AddressModel> childrenDTO) {
        this.childrenDTO = childrenDTO;
    }
}
