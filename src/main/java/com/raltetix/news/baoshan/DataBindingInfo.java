/*
 * Declares no fields or methods, so it carries no state or behaviour.
 */
package com.raltetix.news.baoshan;

public class DataBindingInfo {
}
