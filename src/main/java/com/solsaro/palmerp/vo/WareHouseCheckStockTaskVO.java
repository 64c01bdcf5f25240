/*
 * Adds no fields or methods, so it carries only what BaseVO defines.
 */
package com.solsaro.palmerp.vo;

public class WareHouseCheckStockTaskVO extends BaseVO {
}
