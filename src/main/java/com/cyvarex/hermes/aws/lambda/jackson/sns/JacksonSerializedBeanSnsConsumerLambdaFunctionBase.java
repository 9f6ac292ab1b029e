/*
 * Adapts the SNS bean consumer base to Jackson by passing its constructor a
 * JacksonBeanMessageDeserializer for T. Subclasses only choose how to describe T.
 */
package com.cyvarex.hermes.aws.lambda.jackson.sns;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.cyvarex.hermes.aws.lambda.sns.BeanSnsConsumerLambdaFunctionBase;
import com.cyvarex.hermes.jackson.serialization.JacksonBeanMessageDeserializer;

/**
 * A base class for SNS consumers that use Jackson to deserialize beans.
 *
 * @see JacksonBeanMessageDeserializer
 * @see BeanSnsConsumerLambdaFunctionBase
 */
public abstract class JacksonSerializedBeanSnsConsumerLambdaFunctionBase<T>
    extends BeanSnsConsumerLambdaFunctionBase<T> {

  /**
   * Plain Class form, which suits only non-generic targets because it carries no type arguments.
   */
  protected JacksonSerializedBeanSnsConsumerLambdaFunctionBase(Class<T> cls) {
    super(new JacksonBeanMessageDeserializer<>(cls));
  }

  /**
   * Keeps generic type arguments, as in new TypeReference<Map<String, Foo>>() {}.
   */
  protected JacksonSerializedBeanSnsConsumerLambdaFunctionBase(TypeReference<T> t) {
    super(new JacksonBeanMessageDeserializer<>(t));
  }

  /**
   * Accepts a JavaType that the caller has already resolved.
   */
  protected JacksonSerializedBeanSnsConsumerLambdaFunctionBase(JavaType t) {
    super(new JacksonBeanMessageDeserializer<>(t));
  }
}
