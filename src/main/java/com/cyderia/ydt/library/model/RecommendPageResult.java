/*
 * A PageResult subtype with no members of its own, produced by PageResult.toRecommend.
 */
package com.cyderia.ydt.library.model;

public class RecommendPageResult<T> extends PageResult<T> {
}
