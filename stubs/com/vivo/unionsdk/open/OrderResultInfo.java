// Stand-in for the vivo union (payment) SDK.
package com.vivo.unionsdk.open;

public class OrderResultInfo {
}
