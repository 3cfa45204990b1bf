package com.talvatra.sale.widget.treelist;

/**
 * Told of every click on a row of a tree list, after a folder row has been opened or closed.
 */
public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
