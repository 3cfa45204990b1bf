/*
 * Package-private callback interface receiving three float values named x, y and z.
 */
package com.talvatra.sale.widget;

interface OnRotateListener {

    void onRotate(float x, float y, float z);
}
