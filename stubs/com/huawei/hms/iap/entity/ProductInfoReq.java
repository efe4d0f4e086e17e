// Stand-in for a Huawei mobile services library (not served by any registry): only the members this code calls.
package com.huawei.hms.iap.entity;

public class ProductInfoReq {
}
