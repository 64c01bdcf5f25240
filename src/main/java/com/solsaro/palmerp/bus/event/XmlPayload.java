/*
 * Has no fields or methods; an instance carries only its type.
 */
package com.solsaro.palmerp.bus.event;

public class XmlPayload {
}
