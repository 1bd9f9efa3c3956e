/*
 * Declares no members, so its instances carry no data beyond their class.
 */
package com.galritor.supplier.view.entity.mine;

public class Get {
}
