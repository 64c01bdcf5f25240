/*
 * Holds one packed box as a serializable object: its box number, packing quantity, count of part
 * kinds, a fee total and the list of part rows inside it, plus two boolean flags for swipe and
 * selection. Every member is a plain field with a getter and setter. The totals are stored as set
 * and are never computed from the part list.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PackageBoxDetailVO implements Serializable{

	private int BoxNumber; //箱号
	private int PackingQuantity; //箱规
	private int PartKinds; //配件种类
	private double ContractFee; //金额合计

	/**
	 * The setter keeps the caller's list reference and the getter returns it as is, so this stays
	 * null until setBoxPartDataList is called.
	 */
	private List<PackageBoxPartListVO> boxPartDataList;

	/**
	 * Both flags start false and change only through setSwipeEnable and setSelect.
	 */
	private boolean isSwipeEnable = false;
	private boolean isSelect = false;

    public int getBoxNumber() {
        return BoxNumber;
    }

    public List<PackageBoxPartListVO> getBoxPartDataList() {
        return boxPartDataList;
    }

    public double getContractFee() {
        return ContractFee;
    }

    public int getPackingQuantity() {
        return PackingQuantity;
    }

    public int getPartKinds() {
        return PartKinds;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isSwipeEnable() {
        return isSwipeEnable;
    }

    public void setBoxNumber(int boxNumber) {
        BoxNumber = boxNumber;
    }

    public void setBoxPartDataList(List<PackageBoxPartListVO> boxPartDataList) {
        this.boxPartDataList = boxPartDataList;
    }

    public void setContractFee(double contractFee) {
        ContractFee = contractFee;
    }

    public void setPackingQuantity(int packingQuantity) {
        PackingQuantity = packingQuantity;
    }

    public void setPartKinds(int partKinds) {
        PartKinds = partKinds;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
    }
}
