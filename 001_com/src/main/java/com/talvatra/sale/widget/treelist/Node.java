/*
 * One row of a tree list: its own id, the id of its parent, the text shown and the object it
 * stands for (a FileBean for a downloadable file). The tree adapter links the nodes it is given:
 * a node's parent is the node before it whose id equals its pId, and a node without one is a
 * root. A node with no children is a leaf; its level is the number of ancestors.
 */
package com.talvatra.sale.widget.treelist;

import java.util.ArrayList;
import java.util.List;

public class Node {

    private String id;
    private String pId;
    private String name;
    private Object bean;
    private Node parent;
    private List<Node> children = new ArrayList<>();
    private boolean expand = false;

    public Node(String id, String pId, String name, Object bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public Object getBean() {
        return bean;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * A node is shown when every ancestor is open.
     */
    public boolean isVisible() {
        return parent == null || (parent.isExpand() && parent.isVisible());
    }
}
