package com.solsaro.palmerp.vo;

public class UpMasterEventBean {
}
