/*
 * Adapts the SQS bean consumer base to Jackson by passing its constructor a
 * JacksonBeanMessageDeserializer for T. Subclasses only choose how to describe T.
 */
package com.cyvarex.hermes.aws.lambda.jackson.sqs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.cyvarex.hermes.aws.lambda.sqs.BeanSqsConsumerLambdaFunctionBase;
import com.cyvarex.hermes.jackson.serialization.JacksonBeanMessageDeserializer;

/**
 * A base class for SQS consumers that use Jackson to deserialize beans.
 *
 * @see JacksonBeanMessageDeserializer
 * @see BeanSqsConsumerLambdaFunctionBase
 */
public abstract class JacksonSerializedBeanSqsConsumerLambdaFunctionBase<T>
    extends BeanSqsConsumerLambdaFunctionBase<T> {

  /**
   * Plain Class form, which suits only non-generic targets because it carries no type arguments.
   */
  protected JacksonSerializedBeanSqsConsumerLambdaFunctionBase(Class<T> cls) {
    super(new JacksonBeanMessageDeserializer<>(cls));
  }

  /**
   * Keeps generic type arguments, as in new TypeReference<List<Foo>>() {}.
   */
  protected JacksonSerializedBeanSqsConsumerLambdaFunctionBase(TypeReference<T> t) {
    super(new JacksonBeanMessageDeserializer<>(t));
  }

  /**
   * Accepts a JavaType that the caller has already resolved, such as one from TypeFactory.
   */
  protected JacksonSerializedBeanSqsConsumerLambdaFunctionBase(JavaType t) {
    super(new JacksonBeanMessageDeserializer<>(t));
  }
}
