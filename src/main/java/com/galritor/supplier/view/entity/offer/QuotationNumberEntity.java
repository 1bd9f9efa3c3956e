/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.galritor.supplier.view.entity.offer;

import java.io.Serializable;

public class QuotationNumberEntity implements Serializable {
}
