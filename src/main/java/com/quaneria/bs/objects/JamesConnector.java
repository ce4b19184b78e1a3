package com.quaneria.bs.objects;

import java.io.Serializable;

public class JamesConnector
  implements Serializable
{
  /**
   * Static nested class, so it holds no reference to a JamesConnector.
   */
  static class Helper
  {
  }
}
