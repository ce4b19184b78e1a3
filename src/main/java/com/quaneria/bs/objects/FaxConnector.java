/*
 * Declares an empty class that implements Serializable and holds no state.
 */
package com.quaneria.bs.objects;

import java.io.Serializable;

public class FaxConnector
  implements Serializable
{
}
