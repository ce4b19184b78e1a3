// Stand-in: a host framework interface.
package com.quaneria.common.server.dispatch;

public interface b
{
}
