/*
 * Adds no endpoints of its own; it inherits LibraryAPI's and is the type APIGetter builds.
 */
package com.cyderia.ydt.net;

import com.cyderia.ydt.library.net.LibraryAPI;

public interface API extends LibraryAPI {
}
