// Stand-in: a host framework interface.
package com.quaneria.base.deamon;

public interface IDirectoryWatchdogListener
{
}
