/*
 * Holds two empty inner classes, one implementing IDirectoryWatchdogListener and one implementing
 * q.
 */
package com.quaneria.bs.server.services;

import com.quaneria.base.deamon.IDirectoryWatchdogListener;
import com.quaneria.common.data.hibernate.q;

public class JamesMailDirectoryListener 
{
  class Handler1 implements IDirectoryWatchdogListener 
  {
  
  }
  class Handler2 implements q
  {
  
  }
}
