// Stand-in: a host framework interface.
package com.quaneria.common.server.interfaces;

public interface IUserSession
{
}
