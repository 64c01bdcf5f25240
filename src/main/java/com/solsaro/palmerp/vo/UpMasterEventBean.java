package com.solsaro.palmerp.vo;

/**
 * Posted on the bus after the receivers list changed, so the package screen reloads its receiver.
 */
public class UpMasterEventBean {
}
