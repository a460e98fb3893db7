// Stand-in for Alibaba UTDID: the callback type of its deprecated asynchronous id call.
package com.ut.device;

public interface a {
}
