// Stand-in: a host framework interface.
package com.quaneria.common.data.hibernate;

public interface q
{
}
