// Stand-in for Open Measurement SDK (Huawei build): the publisher of a session's state (a type only).
package com.iab.omid.library.huawei.publisher;

public class AdSessionStatePublisher {
}
