/*
 * Holds one part's cart entry as public fields, which the constructor fills one to one from its
 * parameters with no checks or conversions. Prices entered by the user travel as strings, amounts
 * and ids as ints, and the two reimbursement values as doubles. Any arithmetic on the price fields
 * therefore needs them parsed first.
 */
package com.solsaro.palmerp.bus.event;

import com.solsaro.palmerp.vo.VinImageGroupPartListBean;

/**
 * Posted when a part picked from a structure image is to go into the cart: the amount and price
 * entered, the urgent/defective/returnable flags, the supplier and warehouses, the print fields
 * and the part itself.
 */
public class PartAddedEvent {
    public int contractAmount;
    /**
     * The price is kept as the entered text, not as a number, and null or empty is passed on
     * unchanged.
     */
    public String contractPrice;
    public boolean urgent;
    public boolean defective;
    public boolean canReturnGoods;
    public int urgentAmount;
    /**
     * supplierId and supplierName arrive as separate parameters, so nothing here keeps them in
     * step.
     */
    public int supplierId;
    public String supplierName;
    public String urgentPurchasePrice;
    public String otherPurchasePrice;
    /**
     * warehouseId and receiverWarehouseId are separate fields, each set from its own parameter.
     */
    public int warehouseId;
    public int discount;
    public double reimbursementPrice;
    public double reimbursementFee;
    public int printBrandId;
    public String printBrandName;
    public String printSpec;
    public String remark;
    public String receiverWarehouseName;
    public int receiverWarehouseId;
    /**
     * The bean is stored as given, not copied, so later changes to it show through this event.
     */
    public VinImageGroupPartListBean.ContentBean partBean;

    public PartAddedEvent(int contractAmount, String contractPrice, boolean urgent, boolean defective,
                          boolean canReturnGoods, int urgentAmount, int supplierId, String supplierName,
                          String urgentPurchasePrice, String otherPurchasePrice, int warehouseId,
                          int discount, double reimbursementPrice, double reimbursementFee,
                          int printBrandId, String printBrandName, String printSpec, String remark,
                          String receiverWarehouseName, int receiverWarehouseId,
                          VinImageGroupPartListBean.ContentBean partBean) {
        this.contractAmount = contractAmount;
        this.contractPrice = contractPrice;
        this.urgent = urgent;
        this.defective = defective;
        this.canReturnGoods = canReturnGoods;
        this.urgentAmount = urgentAmount;
        this.supplierId = supplierId;
        this.supplierName = supplierName;
        this.urgentPurchasePrice = urgentPurchasePrice;
        this.otherPurchasePrice = otherPurchasePrice;
        this.warehouseId = warehouseId;
        this.discount = discount;
        this.reimbursementPrice = reimbursementPrice;
        this.reimbursementFee = reimbursementFee;
        this.printBrandId = printBrandId;
        this.printBrandName = printBrandName;
        this.printSpec = printSpec;
        this.remark = remark;
        this.receiverWarehouseName = receiverWarehouseName;
        this.receiverWarehouseId = receiverWarehouseId;
        this.partBean = partBean;
    }
}
