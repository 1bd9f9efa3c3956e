/*
 * An empty Serializable type; its instances carry no data beyond their class.
 */
package com.galritor.supplier.view.entity.login;

import java.io.Serializable;

public class WelcomeEntity implements Serializable {
}
