/*
 * ESC/POS print data, given to the printer as command packages.
 */
package com.syrovia.printer;

import com.syrovia.data.PackageBuffer;

public interface IAtESCPOS {
    PackageBuffer.PackageBufferList getBufferList();
}
