/*
 * Holds one shared AttributeKey2 constant, built once under the name "BodyTypeAttributeKey".
 */
package unnamed;

public abstract class BodyAttributeKeys {

    public static final AttributeKey2 BODY_TYPE_KEY = new AttributeKey2("BodyTypeAttributeKey");
}
