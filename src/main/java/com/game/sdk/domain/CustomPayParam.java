/*
 * Order fields set one by one and read only through serialisation. showPay turns them into form
 * parameters with Gson by field name, so the field names are the parameter names the server
 * receives, and unset strings are left out.
 */
package com.game.sdk.domain;

/**
 * 下单参数
 */
public class CustomPayParam {
    private String cp_order_id;
    /**
     * Sent as its string form; for example, 6.0f gives "6.0".
     */
    private float product_price;
    /**
     * Defaults to 0 and is always sent, because Gson keeps primitive fields.
     */
    private int product_count;
    private String product_id;
    private String product_name;
    private String product_desc;
    private String currency_name;
    private String ext;
    /**
     * Sent as a single parameter holding the role's JSON text.
     */
    private RoleInfo roleinfo;

    public void setCp_order_id(String cp_order_id) {
        this.cp_order_id = cp_order_id;
    }

    public void setProduct_price(float product_price) {
        this.product_price = product_price;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setRoleinfo(RoleInfo roleinfo) {
        this.roleinfo = roleinfo;
    }

}
