/*
 * Describes one barcode format for weighed goods: a tag, whether it is the chosen format, and the
 * money and weight accuracy. A custom format also carries an OtherFreshCode, which gives the
 * code's total length and the start and length of each field inside it. Both classes only hold
 * these values: nothing here parses a code or checks that the numbers fit together.
 */
package com.talvatra.sale.bean;

public class FreshCode {

    //ID
    private int id;
    //是否选中
    private boolean isChoose;
    //格式标识
    private String tag;
    //金额精度
    private int moneyAccuracy;
    //重量精度
    private int weightAccuracy;

    //自定义生鲜格式
    private OtherFreshCode otherFreshCode;

    /**
     * Leaves every field at its default: id 0, isChoose false, both accuracies 0, and tag and
     * otherFreshCode null.
     */
    public FreshCode() {
    }

    /**
     * Used for a format with no custom layout: otherFreshCode stays null, so getOtherFreshCode
     * returns null for objects built here.
     */
    public FreshCode(int id, boolean isChoose, String tag, int moneyAccuracy, int weightAccuracy) {
        this.id = id;
        this.isChoose = isChoose;
        this.tag = tag;
        this.moneyAccuracy = moneyAccuracy;
        this.weightAccuracy = weightAccuracy;
    }

    /**
     * Same as the five-argument constructor, but also attaches the custom layout.
     */
    public FreshCode(int id, boolean isChoose, String tag, int moneyAccuracy, int weightAccuracy, OtherFreshCode otherFreshCode) {
        this.id = id;
        this.isChoose = isChoose;
        this.tag = tag;
        this.moneyAccuracy = moneyAccuracy;
        this.weightAccuracy = weightAccuracy;
        this.otherFreshCode = otherFreshCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * By JavaBeans naming, this boolean is read by isChoose and written by setChoose, so tools
     * that go by accessor names see a property called choose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getMoneyAccuracy() {
        return moneyAccuracy;
    }

    public void setMoneyAccuracy(int moneyAccuracy) {
        this.moneyAccuracy = moneyAccuracy;
    }

    public int getWeightAccuracy() {
        return weightAccuracy;
    }

    public void setWeightAccuracy(int weightAccuracy) {
        this.weightAccuracy = weightAccuracy;
    }

    public OtherFreshCode getOtherFreshCode() {
        return otherFreshCode;
    }

    public void setOtherFreshCode(OtherFreshCode otherFreshCode) {
        this.otherFreshCode = otherFreshCode;
    }

    /**
     * The text leaves out otherFreshCode, so two formats that differ only in their custom layout
     * print the same.
     */
    @Override
    public String toString() {
        return "FreshCode{" +
                "id=" + id +
                ", isChoose=" + isChoose +
                ", tag='" + tag + '\'' +
                ", moneyAccuracy=" + moneyAccuracy +
                ", weightAccuracy=" + weightAccuracy +
                '}';
    }

    /**
     * Static nested class, so it can be built without a FreshCode instance. Every position and
     * length is a plain int with no range check; for example, weightStart plus weightLength is
     * never compared with length.
     */
    public static class OtherFreshCode {

        //码长
        private int length;
        //码中商品编码长度
        private int barcodeLength;
        //码中商品重量开始位置
        private int weightStart;
        //码中商品重量长度
        private int weightLength;
        //码中商品单价开始位置
        private int unitPriceStart;
        //码中商品单价长度
        private int unitPriceLength;
        //码中商品金额开始位置
        private int moneyStart;
        //码中商品金额长度
        private int moneyLength;

        public OtherFreshCode() {
        }

        /**
         * Arguments follow the field order: total length and barcode length, then a start and
         * length pair for weight, unit price and money.
         */
        public OtherFreshCode(int length, int barcodeLength, int weightStart, int weightLength, int unitPriceStart, int unitPriceLength, int moneyStart, int moneyLength) {
            this.length = length;
            this.barcodeLength = barcodeLength;
            this.weightStart = weightStart;
            this.weightLength = weightLength;
            this.unitPriceStart = unitPriceStart;
            this.unitPriceLength = unitPriceLength;
            this.moneyStart = moneyStart;
            this.moneyLength = moneyLength;
        }

        /**
         * Accessors only store and return the ints; any check that a field fits inside the code
         * falls to whoever reads these values.
         */
        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public int getBarcodeLength() {
            return barcodeLength;
        }

        public void setBarcodeLength(int barcodeLength) {
            this.barcodeLength = barcodeLength;
        }

        public int getWeightStart() {
            return weightStart;
        }

        public void setWeightStart(int weightStart) {
            this.weightStart = weightStart;
        }

        public int getWeightLength() {
            return weightLength;
        }

        public void setWeightLength(int weightLength) {
            this.weightLength = weightLength;
        }

        public int getUnitPriceStart() {
            return unitPriceStart;
        }

        public void setUnitPriceStart(int unitPriceStart) {
            this.unitPriceStart = unitPriceStart;
        }

        public int getUnitPriceLength() {
            return unitPriceLength;
        }

        public void setUnitPriceLength(int unitPriceLength) {
            this.unitPriceLength = unitPriceLength;
        }

        public int getMoneyStart() {
            return moneyStart;
        }

        public void setMoneyStart(int moneyStart) {
            this.moneyStart = moneyStart;
        }

        public int getMoneyLength() {
            return moneyLength;
        }

        public void setMoneyLength(int moneyLength) {
            this.moneyLength = moneyLength;
        }
    }
}
