package telrolix.android.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Analyticsarray {
    private static final Descriptors.Descriptor internal_static_telrolix_android_protobuf_AnalyticsProto_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_telrolix_android_protobuf_AnalyticsProto_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_telrolix_android_protobuf_AnalyticsArrayProto_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_telrolix_android_protobuf_AnalyticsArrayProto_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0014analyticsarray.proto\u0012\u0017analib.android.protobuf\"\u0089\u0004\n\u000eAnalyticsProto\u0012\u000f\n\u0007version\u0018\u0001 \u0001(\t\u0012\u0011\n\ttimestamp\u0018\u0002 \u0001(\t\u0012\u0010\n\bplatform\u0018\u0003 \u0001(\t\u0012\u0012\n\nappVersion\u0018\u0004 \u0001(\t\u0012\r\n\u0005event\u0018\u0005 \u0001(\t\u0012\u0019\n\u0011destinationPageId\u0018\u0006 \u0001(\t\u0012\u0014\n\fsourcePageId\u0018\u0007 \u0001(\t\u0012\u0019\n\u0011sourceComponentId\u0018\b \u0001(\t\u0012\f\n\u0004item\u0018\t \u0001(\t\u0012\u0010\n\bitemdesc\u0018\n \u0001(\t\u0012\u000e\n\u0006vendor\u0018\u000b \u0001(\t\u0012\u0010\n\bimageUrl\u0018\f \u0001(\t\u0012\u000f\n\u0007imageId\u0018\r \u0001(\t\u0012\u0014\n\fpurchaseType\u0018\u000e \u0001(\t\u0012\u0016\n\u000epurchaseAmount\u0018\u000f \u0001(\t\u0012\u0018\n\u0010purchaseCurrency\u0018\u0010 \u0001(\t\u0012\u0017\n\u000fadvertisementId\u0018\u0011 \u0001(\t\u0012\u000e\n\u0006userId\u0018\u0012 \u0001(\t\u0012\u0010\n\bappState\u0018\u0013 \u0001(\t\u0012\u0014\n\fsessionStart\u0018\u0014 \u0001(\t\u0012\u0012\n\nsessionEnd\u0018\u0015 \u0001(\t\u0012\u0017\n\u000fsessionDuration\u0018\u0016 \u0001(\t\u0012\u000b\n\u0003lat\u0018\u0017 \u0001(\t\u0012\u000b\n\u0003lng\u0018\u0018 \u0001(\t\u0012\r\n\u0005dWell\u0018\u0019 \u0001(\t\u0012\u0010\n\btmUserId\u0018\u001a \u0001(\t\"V\n\u0013AnalyticsArrayProto\u0012?\n\u000eanalyticsProto\u0018\u0001 \u0003(\u000b2'.analib.android.protobuf.AnalyticsProtob\u0006proto3"},
                new Descriptors.FileDescriptor[0]);
        internal_static_telrolix_android_protobuf_AnalyticsProto_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_telrolix_android_protobuf_AnalyticsProto_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_telrolix_android_protobuf_AnalyticsProto_descriptor,
                new String[]{"Version", "Timestamp", "Platform", "AppVersion", "Event", "DestinationPageId", "SourcePageId",
                        "SourceComponentId", "Item", "Itemdesc", "Vendor", "ImageUrl", "ImageId", "PurchaseType",
                        "PurchaseAmount", "PurchaseCurrency", "AdvertisementId", "UserId", "AppState", "SessionStart",
                        "SessionEnd", "SessionDuration", "Lat", "Lng", "DWell", "TmUserId"});
        internal_static_telrolix_android_protobuf_AnalyticsArrayProto_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_telrolix_android_protobuf_AnalyticsArrayProto_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_telrolix_android_protobuf_AnalyticsArrayProto_descriptor,
                new String[]{"AnalyticsProto"});
    }

    private Analyticsarray() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface AnalyticsProtoOrBuilder extends MessageOrBuilder {
        String getAdvertisementId();

        ByteString getAdvertisementIdBytes();

        String getAppState();

        ByteString getAppStateBytes();

        String getAppVersion();

        ByteString getAppVersionBytes();

        String getDWell();

        ByteString getDWellBytes();

        String getDestinationPageId();

        ByteString getDestinationPageIdBytes();

        String getEvent();

        ByteString getEventBytes();

        String getImageId();

        ByteString getImageIdBytes();

        String getImageUrl();

        ByteString getImageUrlBytes();

        String getItem();

        ByteString getItemBytes();

        String getItemdesc();

        ByteString getItemdescBytes();

        String getLat();

        ByteString getLatBytes();

        String getLng();

        ByteString getLngBytes();

        String getPlatform();

        ByteString getPlatformBytes();

        String getPurchaseAmount();

        ByteString getPurchaseAmountBytes();

        String getPurchaseCurrency();

        ByteString getPurchaseCurrencyBytes();

        String getPurchaseType();

        ByteString getPurchaseTypeBytes();

        String getSessionDuration();

        ByteString getSessionDurationBytes();

        String getSessionEnd();

        ByteString getSessionEndBytes();

        String getSessionStart();

        ByteString getSessionStartBytes();

        String getSourceComponentId();

        ByteString getSourceComponentIdBytes();

        String getSourcePageId();

        ByteString getSourcePageIdBytes();

        String getTimestamp();

        ByteString getTimestampBytes();

        String getTmUserId();

        ByteString getTmUserIdBytes();

        String getUserId();

        ByteString getUserIdBytes();

        String getVendor();

        ByteString getVendorBytes();

        String getVersion();

        ByteString getVersionBytes();
    }

    public interface AnalyticsArrayProtoOrBuilder extends MessageOrBuilder {
        Analyticsarray.AnalyticsProto getAnalyticsProto(int index);

        int getAnalyticsProtoCount();

        List<Analyticsarray.AnalyticsProto> getAnalyticsProtoList();

        Analyticsarray.AnalyticsProtoOrBuilder getAnalyticsProtoOrBuilder(int index);

        List<? extends Analyticsarray.AnalyticsProtoOrBuilder> getAnalyticsProtoOrBuilderList();
    }

    public static final class AnalyticsArrayProto extends GeneratedMessageV3 implements Analyticsarray.AnalyticsArrayProtoOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int ANALYTICSPROTO_FIELD_NUMBER = 1;
        private List<Analyticsarray.AnalyticsProto> analyticsProto_;
        private byte memoizedIsInitialized;
        private static final Analyticsarray.AnalyticsArrayProto DEFAULT_INSTANCE = new Analyticsarray.AnalyticsArrayProto();
        private static final Parser<Analyticsarray.AnalyticsArrayProto> PARSER = new AbstractParser<Analyticsarray.AnalyticsArrayProto>() {
            public Analyticsarray.AnalyticsArrayProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Analyticsarray.AnalyticsArrayProto(input, extensionRegistry);
            }
        };

        private AnalyticsArrayProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private AnalyticsArrayProto() {
            this.memoizedIsInitialized = -1;
            this.analyticsProto_ = Collections.emptyList();
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Analyticsarray.AnalyticsArrayProto();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private AnalyticsArrayProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.analyticsProto_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }

                                this.analyticsProto_.add(input.readMessage(Analyticsarray.AnalyticsProto.parser(), extensionRegistry));
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.analyticsProto_ = Collections.unmodifiableList(this.analyticsProto_);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Analyticsarray.internal_static_telrolix_android_protobuf_AnalyticsArrayProto_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Analyticsarray.internal_static_telrolix_android_protobuf_AnalyticsArrayProto_fieldAccessorTable.ensureFieldAccessorsInitialized(Analyticsarray.AnalyticsArrayProto.class, Analyticsarray.AnalyticsArrayProto.Builder.class);
        }

        public List<Analyticsarray.AnalyticsProto> getAnalyticsProtoList() {
            return this.analyticsProto_;
        }

        public List<? extends Analyticsarray.AnalyticsProtoOrBuilder> getAnalyticsProtoOrBuilderList() {
            return this.analyticsProto_;
        }

        public int getAnalyticsProtoCount() {
            return this.analyticsProto_.size();
        }

        public Analyticsarray.AnalyticsProto getAnalyticsProto(int index) {
            return this.analyticsProto_.get(index);
        }

        public Analyticsarray.AnalyticsProtoOrBuilder getAnalyticsProtoOrBuilder(int index) {
            return this.analyticsProto_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for(int i = 0; i < this.analyticsProto_.size(); ++i) {
                output.writeMessage(1, this.analyticsProto_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for(int i = 0; i < this.analyticsProto_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.analyticsProto_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Analyticsarray.AnalyticsArrayProto)) {
                return super.equals(obj);
            } else {
                Analyticsarray.AnalyticsArrayProto other = (Analyticsarray.AnalyticsArrayProto)obj;
                if (!this.getAnalyticsProtoList().equals(other.getAnalyticsProtoList())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 19;
                hash = 41 * hash + getDescriptor().hashCode();
                if (this.getAnalyticsProtoCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getAnalyticsProtoList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Analyticsarray.AnalyticsArrayProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Analyticsarray.AnalyticsArrayProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Analyticsarray.AnalyticsArrayProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Analyticsarray.AnalyticsArrayProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Analyticsarray.AnalyticsArrayProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Analyticsarray.AnalyticsArrayProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Analyticsarray.AnalyticsArrayProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Analyticsarray.AnalyticsArrayProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Analyticsarray.AnalyticsArrayProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Analyticsarray.AnalyticsArrayProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Analyticsarray.AnalyticsArrayProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Analyticsarray.AnalyticsArrayProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Analyticsarray.AnalyticsArrayProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Analyticsarray.AnalyticsArrayProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Analyticsarray.AnalyticsArrayProto> parser() {
            return PARSER;
        }

        public Parser<Analyticsarray.AnalyticsArrayProto> getParserForType() {
            return PARSER;
        }

        public Analyticsarray.AnalyticsArrayProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Analyticsarray.AnalyticsArrayProtoOrBuilder {
            private int bitField0_;
            private List<Analyticsarray.AnalyticsProto> analyticsProto_;
            private RepeatedFieldBuilderV3<Analyticsarray.AnalyticsProto, Analyticsarray.AnalyticsProto.Builder, Analyticsarray.AnalyticsProtoOrBuilder> analyticsProtoBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Analyticsarray.internal_static_telrolix_android_protobuf_AnalyticsArrayProto_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Analyticsarray.internal_static_telrolix_android_protobuf_AnalyticsArrayProto_fieldAccessorTable.ensureFieldAccessorsInitialized(Analyticsarray.AnalyticsArrayProto.class, Builder.class);
            }

            private Builder() {
                this.analyticsProto_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.analyticsProto_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Analyticsarray.AnalyticsArrayProto.alwaysUseFieldBuilders) {
                    this.getAnalyticsProtoFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                if (this.analyticsProtoBuilder_ == null) {
                    this.analyticsProto_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.analyticsProtoBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Analyticsarray.internal_static_telrolix_android_protobuf_AnalyticsArrayProto_descriptor;
            }

            public Analyticsarray.AnalyticsArrayProto getDefaultInstanceForType() {
                return Analyticsarray.AnalyticsArrayProto.getDefaultInstance();
            }

            public Analyticsarray.AnalyticsArrayProto build() {
                Analyticsarray.AnalyticsArrayProto result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Analyticsarray.AnalyticsArrayProto buildPartial() {
                Analyticsarray.AnalyticsArrayProto result = new Analyticsarray.AnalyticsArrayProto(this);
                if (this.analyticsProtoBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.analyticsProto_ = Collections.unmodifiableList(this.analyticsProto_);
                        this.bitField0_ &= -2;
                    }

                    result.analyticsProto_ = this.analyticsProto_;
                } else {
                    result.analyticsProto_ = this.analyticsProtoBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Analyticsarray.AnalyticsArrayProto) {
                    return this.mergeFrom((Analyticsarray.AnalyticsArrayProto)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Analyticsarray.AnalyticsArrayProto other) {
                if (other == Analyticsarray.AnalyticsArrayProto.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.analyticsProtoBuilder_ == null) {
                        if (!other.analyticsProto_.isEmpty()) {
                            if (this.analyticsProto_.isEmpty()) {
                                this.analyticsProto_ = other.analyticsProto_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureAnalyticsProtoIsMutable();
                                this.analyticsProto_.addAll(other.analyticsProto_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.analyticsProto_.isEmpty()) {
                        if (this.analyticsProtoBuilder_.isEmpty()) {
                            this.analyticsProtoBuilder_.dispose();
                            this.analyticsProtoBuilder_ = null;
                            this.analyticsProto_ = other.analyticsProto_;
                            this.bitField0_ &= -2;
                            this.analyticsProtoBuilder_ = Analyticsarray.AnalyticsArrayProto.alwaysUseFieldBuilders ? this.getAnalyticsProtoFieldBuilder() : null;
                        } else {
                            this.analyticsProtoBuilder_.addAllMessages(other.analyticsProto_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Analyticsarray.AnalyticsArrayProto parsedMessage = null;

                try {
                    parsedMessage = Analyticsarray.AnalyticsArrayProto.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Analyticsarray.AnalyticsArrayProto)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureAnalyticsProtoIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.analyticsProto_ = new ArrayList<>(this.analyticsProto_);
                    this.bitField0_ |= 1;
                }

            }

            public List<Analyticsarray.AnalyticsProto> getAnalyticsProtoList() {
                return this.analyticsProtoBuilder_ == null ? Collections.unmodifiableList(this.analyticsProto_) : this.analyticsProtoBuilder_.getMessageList();
            }

            public int getAnalyticsProtoCount() {
                return this.analyticsProtoBuilder_ == null ? this.analyticsProto_.size() : this.analyticsProtoBuilder_.getCount();
            }

            public Analyticsarray.AnalyticsProto getAnalyticsProto(int index) {
                return this.analyticsProtoBuilder_ == null ? this.analyticsProto_.get(index) : this.analyticsProtoBuilder_.getMessage(index);
            }

            public Builder setAnalyticsProto(int index, Analyticsarray.AnalyticsProto value) {
                if (this.analyticsProtoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureAnalyticsProtoIsMutable();
                    this.analyticsProto_.set(index, value);
                    this.onChanged();
                } else {
                    this.analyticsProtoBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setAnalyticsProto(int index, Analyticsarray.AnalyticsProto.Builder builderForValue) {
                if (this.analyticsProtoBuilder_ == null) {
                    this.ensureAnalyticsProtoIsMutable();
                    this.analyticsProto_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.analyticsProtoBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAnalyticsProto(Analyticsarray.AnalyticsProto value) {
                if (this.analyticsProtoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureAnalyticsProtoIsMutable();
                    this.analyticsProto_.add(value);
                    this.onChanged();
                } else {
                    this.analyticsProtoBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addAnalyticsProto(int index, Analyticsarray.AnalyticsProto value) {
                if (this.analyticsProtoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureAnalyticsProtoIsMutable();
                    this.analyticsProto_.add(index, value);
                    this.onChanged();
                } else {
                    this.analyticsProtoBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addAnalyticsProto(Analyticsarray.AnalyticsProto.Builder builderForValue) {
                if (this.analyticsProtoBuilder_ == null) {
                    this.ensureAnalyticsProtoIsMutable();
                    this.analyticsProto_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.analyticsProtoBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addAnalyticsProto(int index, Analyticsarray.AnalyticsProto.Builder builderForValue) {
                if (this.analyticsProtoBuilder_ == null) {
                    this.ensureAnalyticsProtoIsMutable();
                    this.analyticsProto_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.analyticsProtoBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllAnalyticsProto(Iterable<? extends Analyticsarray.AnalyticsProto> values) {
                if (this.analyticsProtoBuilder_ == null) {
                    this.ensureAnalyticsProtoIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.analyticsProto_);
                    this.onChanged();
                } else {
                    this.analyticsProtoBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearAnalyticsProto() {
                if (this.analyticsProtoBuilder_ == null) {
                    this.analyticsProto_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.analyticsProtoBuilder_.clear();
                }

                return this;
            }

            public Builder removeAnalyticsProto(int index) {
                if (this.analyticsProtoBuilder_ == null) {
                    this.ensureAnalyticsProtoIsMutable();
                    this.analyticsProto_.remove(index);
                    this.onChanged();
                } else {
                    this.analyticsProtoBuilder_.remove(index);
                }

                return this;
            }

            public Analyticsarray.AnalyticsProto.Builder getAnalyticsProtoBuilder(int index) {
                return (Analyticsarray.AnalyticsProto.Builder)this.getAnalyticsProtoFieldBuilder().getBuilder(index);
            }

            public Analyticsarray.AnalyticsProtoOrBuilder getAnalyticsProtoOrBuilder(int index) {
                return this.analyticsProtoBuilder_ == null ? this.analyticsProto_.get(index) : this.analyticsProtoBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends Analyticsarray.AnalyticsProtoOrBuilder> getAnalyticsProtoOrBuilderList() {
                return this.analyticsProtoBuilder_ != null ? this.analyticsProtoBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.analyticsProto_);
            }

            public Analyticsarray.AnalyticsProto.Builder addAnalyticsProtoBuilder() {
                return (Analyticsarray.AnalyticsProto.Builder)this.getAnalyticsProtoFieldBuilder().addBuilder(Analyticsarray.AnalyticsProto.getDefaultInstance());
            }

            public Analyticsarray.AnalyticsProto.Builder addAnalyticsProtoBuilder(int index) {
                return (Analyticsarray.AnalyticsProto.Builder)this.getAnalyticsProtoFieldBuilder().addBuilder(index, Analyticsarray.AnalyticsProto.getDefaultInstance());
            }

            public List<Analyticsarray.AnalyticsProto.Builder> getAnalyticsProtoBuilderList() {
                return this.getAnalyticsProtoFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Analyticsarray.AnalyticsProto, Analyticsarray.AnalyticsProto.Builder, Analyticsarray.AnalyticsProtoOrBuilder> getAnalyticsProtoFieldBuilder() {
                if (this.analyticsProtoBuilder_ == null) {
                    this.analyticsProtoBuilder_ = new RepeatedFieldBuilderV3<>(this.analyticsProto_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.analyticsProto_ = null;
                }

                return this.analyticsProtoBuilder_;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class AnalyticsProto extends GeneratedMessageV3 implements Analyticsarray.AnalyticsProtoOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int VERSION_FIELD_NUMBER = 1;
        private volatile Object version_;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private volatile Object timestamp_;
        public static final int PLATFORM_FIELD_NUMBER = 3;
        private volatile Object platform_;
        public static final int APPVERSION_FIELD_NUMBER = 4;
        private volatile Object appVersion_;
        public static final int EVENT_FIELD_NUMBER = 5;
        private volatile Object event_;
        public static final int DESTINATIONPAGEID_FIELD_NUMBER = 6;
        private volatile Object destinationPageId_;
        public static final int SOURCEPAGEID_FIELD_NUMBER = 7;
        private volatile Object sourcePageId_;
        public static final int SOURCECOMPONENTID_FIELD_NUMBER = 8;
        private volatile Object sourceComponentId_;
        public static final int ITEM_FIELD_NUMBER = 9;
        private volatile Object item_;
        public static final int ITEMDESC_FIELD_NUMBER = 10;
        private volatile Object itemdesc_;
        public static final int VENDOR_FIELD_NUMBER = 11;
        private volatile Object vendor_;
        public static final int IMAGEURL_FIELD_NUMBER = 12;
        private volatile Object imageUrl_;
        public static final int IMAGEID_FIELD_NUMBER = 13;
        private volatile Object imageId_;
        public static final int PURCHASETYPE_FIELD_NUMBER = 14;
        private volatile Object purchaseType_;
        public static final int PURCHASEAMOUNT_FIELD_NUMBER = 15;
        private volatile Object purchaseAmount_;
        public static final int PURCHASECURRENCY_FIELD_NUMBER = 16;
        private volatile Object purchaseCurrency_;
        public static final int ADVERTISEMENTID_FIELD_NUMBER = 17;
        private volatile Object advertisementId_;
        public static final int USERID_FIELD_NUMBER = 18;
        private volatile Object userId_;
        public static final int APPSTATE_FIELD_NUMBER = 19;
        private volatile Object appState_;
        public static final int SESSIONSTART_FIELD_NUMBER = 20;
        private volatile Object sessionStart_;
        public static final int SESSIONEND_FIELD_NUMBER = 21;
        private volatile Object sessionEnd_;
        public static final int SESSIONDURATION_FIELD_NUMBER = 22;
        private volatile Object sessionDuration_;
        public static final int LAT_FIELD_NUMBER = 23;
        private volatile Object lat_;
        public static final int LNG_FIELD_NUMBER = 24;
        private volatile Object lng_;
        public static final int DWELL_FIELD_NUMBER = 25;
        private volatile Object dWell_;
        public static final int TMUSERID_FIELD_NUMBER = 26;
        private volatile Object tmUserId_;
        private byte memoizedIsInitialized;
        private static final Analyticsarray.AnalyticsProto DEFAULT_INSTANCE = new Analyticsarray.AnalyticsProto();
        private static final Parser<Analyticsarray.AnalyticsProto> PARSER = new AbstractParser<Analyticsarray.AnalyticsProto>() {
            public Analyticsarray.AnalyticsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Analyticsarray.AnalyticsProto(input, extensionRegistry);
            }
        };

        private AnalyticsProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private AnalyticsProto() {
            this.memoizedIsInitialized = -1;
            this.version_ = "";
            this.timestamp_ = "";
            this.platform_ = "";
            this.appVersion_ = "";
            this.event_ = "";
            this.destinationPageId_ = "";
            this.sourcePageId_ = "";
            this.sourceComponentId_ = "";
            this.item_ = "";
            this.itemdesc_ = "";
            this.vendor_ = "";
            this.imageUrl_ = "";
            this.imageId_ = "";
            this.purchaseType_ = "";
            this.purchaseAmount_ = "";
            this.purchaseCurrency_ = "";
            this.advertisementId_ = "";
            this.userId_ = "";
            this.appState_ = "";
            this.sessionStart_ = "";
            this.sessionEnd_ = "";
            this.sessionDuration_ = "";
            this.lat_ = "";
            this.lng_ = "";
            this.dWell_ = "";
            this.tmUserId_ = "";
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Analyticsarray.AnalyticsProto();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private AnalyticsProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.version_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.timestamp_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.platform_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.appVersion_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.event_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                this.destinationPageId_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                this.sourcePageId_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                this.sourceComponentId_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                this.item_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                this.itemdesc_ = input.readStringRequireUtf8();
                                break;
                            case 90:
                                this.vendor_ = input.readStringRequireUtf8();
                                break;
                            case 98:
                                this.imageUrl_ = input.readStringRequireUtf8();
                                break;
                            case 106:
                                this.imageId_ = input.readStringRequireUtf8();
                                break;
                            case 114:
                                this.purchaseType_ = input.readStringRequireUtf8();
                                break;
                            case 122:
                                this.purchaseAmount_ = input.readStringRequireUtf8();
                                break;
                            case 130:
                                this.purchaseCurrency_ = input.readStringRequireUtf8();
                                break;
                            case 138:
                                this.advertisementId_ = input.readStringRequireUtf8();
                                break;
                            case 146:
                                this.userId_ = input.readStringRequireUtf8();
                                break;
                            case 154:
                                this.appState_ = input.readStringRequireUtf8();
                                break;
                            case 162:
                                this.sessionStart_ = input.readStringRequireUtf8();
                                break;
                            case 170:
                                this.sessionEnd_ = input.readStringRequireUtf8();
                                break;
                            case 178:
                                this.sessionDuration_ = input.readStringRequireUtf8();
                                break;
                            case 186:
                                this.lat_ = input.readStringRequireUtf8();
                                break;
                            case 194:
                                this.lng_ = input.readStringRequireUtf8();
                                break;
                            case 202:
                                this.dWell_ = input.readStringRequireUtf8();
                                break;
                            case 210:
                                this.tmUserId_ = input.readStringRequireUtf8();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Analyticsarray.internal_static_telrolix_android_protobuf_AnalyticsProto_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Analyticsarray.internal_static_telrolix_android_protobuf_AnalyticsProto_fieldAccessorTable.ensureFieldAccessorsInitialized(Analyticsarray.AnalyticsProto.class, Analyticsarray.AnalyticsProto.Builder.class);
        }

        public String getVersion() {
            Object ref = this.version_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.version_ = s;
                return s;
            }
        }

        public ByteString getVersionBytes() {
            Object ref = this.version_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.version_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getTimestamp() {
            Object ref = this.timestamp_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.timestamp_ = s;
                return s;
            }
        }

        public ByteString getTimestampBytes() {
            Object ref = this.timestamp_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.timestamp_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getPlatform() {
            Object ref = this.platform_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.platform_ = s;
                return s;
            }
        }

        public ByteString getPlatformBytes() {
            Object ref = this.platform_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.platform_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getAppVersion() {
            Object ref = this.appVersion_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.appVersion_ = s;
                return s;
            }
        }

        public ByteString getAppVersionBytes() {
            Object ref = this.appVersion_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.appVersion_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getEvent() {
            Object ref = this.event_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.event_ = s;
                return s;
            }
        }

        public ByteString getEventBytes() {
            Object ref = this.event_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.event_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getDestinationPageId() {
            Object ref = this.destinationPageId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.destinationPageId_ = s;
                return s;
            }
        }

        public ByteString getDestinationPageIdBytes() {
            Object ref = this.destinationPageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.destinationPageId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getSourcePageId() {
            Object ref = this.sourcePageId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.sourcePageId_ = s;
                return s;
            }
        }

        public ByteString getSourcePageIdBytes() {
            Object ref = this.sourcePageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.sourcePageId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getSourceComponentId() {
            Object ref = this.sourceComponentId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.sourceComponentId_ = s;
                return s;
            }
        }

        public ByteString getSourceComponentIdBytes() {
            Object ref = this.sourceComponentId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.sourceComponentId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getItem() {
            Object ref = this.item_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.item_ = s;
                return s;
            }
        }

        public ByteString getItemBytes() {
            Object ref = this.item_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.item_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getItemdesc() {
            Object ref = this.itemdesc_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.itemdesc_ = s;
                return s;
            }
        }

        public ByteString getItemdescBytes() {
            Object ref = this.itemdesc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.itemdesc_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getVendor() {
            Object ref = this.vendor_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.vendor_ = s;
                return s;
            }
        }

        public ByteString getVendorBytes() {
            Object ref = this.vendor_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.vendor_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getImageUrl() {
            Object ref = this.imageUrl_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.imageUrl_ = s;
                return s;
            }
        }

        public ByteString getImageUrlBytes() {
            Object ref = this.imageUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.imageUrl_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getImageId() {
            Object ref = this.imageId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.imageId_ = s;
                return s;
            }
        }

        public ByteString getImageIdBytes() {
            Object ref = this.imageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.imageId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getPurchaseType() {
            Object ref = this.purchaseType_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.purchaseType_ = s;
                return s;
            }
        }

        public ByteString getPurchaseTypeBytes() {
            Object ref = this.purchaseType_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.purchaseType_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getPurchaseAmount() {
            Object ref = this.purchaseAmount_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.purchaseAmount_ = s;
                return s;
            }
        }

        public ByteString getPurchaseAmountBytes() {
            Object ref = this.purchaseAmount_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.purchaseAmount_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getPurchaseCurrency() {
            Object ref = this.purchaseCurrency_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.purchaseCurrency_ = s;
                return s;
            }
        }

        public ByteString getPurchaseCurrencyBytes() {
            Object ref = this.purchaseCurrency_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.purchaseCurrency_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getAdvertisementId() {
            Object ref = this.advertisementId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.advertisementId_ = s;
                return s;
            }
        }

        public ByteString getAdvertisementIdBytes() {
            Object ref = this.advertisementId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.advertisementId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getUserId() {
            Object ref = this.userId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.userId_ = s;
                return s;
            }
        }

        public ByteString getUserIdBytes() {
            Object ref = this.userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.userId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getAppState() {
            Object ref = this.appState_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.appState_ = s;
                return s;
            }
        }

        public ByteString getAppStateBytes() {
            Object ref = this.appState_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.appState_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getSessionStart() {
            Object ref = this.sessionStart_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.sessionStart_ = s;
                return s;
            }
        }

        public ByteString getSessionStartBytes() {
            Object ref = this.sessionStart_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.sessionStart_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getSessionEnd() {
            Object ref = this.sessionEnd_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.sessionEnd_ = s;
                return s;
            }
        }

        public ByteString getSessionEndBytes() {
            Object ref = this.sessionEnd_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.sessionEnd_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getSessionDuration() {
            Object ref = this.sessionDuration_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.sessionDuration_ = s;
                return s;
            }
        }

        public ByteString getSessionDurationBytes() {
            Object ref = this.sessionDuration_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.sessionDuration_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getLat() {
            Object ref = this.lat_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.lat_ = s;
                return s;
            }
        }

        public ByteString getLatBytes() {
            Object ref = this.lat_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.lat_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getLng() {
            Object ref = this.lng_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.lng_ = s;
                return s;
            }
        }

        public ByteString getLngBytes() {
            Object ref = this.lng_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.lng_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getDWell() {
            Object ref = this.dWell_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.dWell_ = s;
                return s;
            }
        }

        public ByteString getDWellBytes() {
            Object ref = this.dWell_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.dWell_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getTmUserId() {
            Object ref = this.tmUserId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.tmUserId_ = s;
                return s;
            }
        }

        public ByteString getTmUserIdBytes() {
            Object ref = this.tmUserId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.tmUserId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.version_);
            }

            if (!this.getTimestampBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.timestamp_);
            }

            if (!this.getPlatformBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.platform_);
            }

            if (!this.getAppVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.appVersion_);
            }

            if (!this.getEventBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.event_);
            }

            if (!this.getDestinationPageIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.destinationPageId_);
            }

            if (!this.getSourcePageIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.sourcePageId_);
            }

            if (!this.getSourceComponentIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.sourceComponentId_);
            }

            if (!this.getItemBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.item_);
            }

            if (!this.getItemdescBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.itemdesc_);
            }

            if (!this.getVendorBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, this.vendor_);
            }

            if (!this.getImageUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.imageUrl_);
            }

            if (!this.getImageIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, this.imageId_);
            }

            if (!this.getPurchaseTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, this.purchaseType_);
            }

            if (!this.getPurchaseAmountBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 15, this.purchaseAmount_);
            }

            if (!this.getPurchaseCurrencyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 16, this.purchaseCurrency_);
            }

            if (!this.getAdvertisementIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 17, this.advertisementId_);
            }

            if (!this.getUserIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 18, this.userId_);
            }

            if (!this.getAppStateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 19, this.appState_);
            }

            if (!this.getSessionStartBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 20, this.sessionStart_);
            }

            if (!this.getSessionEndBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 21, this.sessionEnd_);
            }

            if (!this.getSessionDurationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 22, this.sessionDuration_);
            }

            if (!this.getLatBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 23, this.lat_);
            }

            if (!this.getLngBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 24, this.lng_);
            }

            if (!this.getDWellBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 25, this.dWell_);
            }

            if (!this.getTmUserIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 26, this.tmUserId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getVersionBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.version_);
                }

                if (!this.getTimestampBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.timestamp_);
                }

                if (!this.getPlatformBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.platform_);
                }

                if (!this.getAppVersionBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.appVersion_);
                }

                if (!this.getEventBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.event_);
                }

                if (!this.getDestinationPageIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(6, this.destinationPageId_);
                }

                if (!this.getSourcePageIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(7, this.sourcePageId_);
                }

                if (!this.getSourceComponentIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(8, this.sourceComponentId_);
                }

                if (!this.getItemBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(9, this.item_);
                }

                if (!this.getItemdescBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(10, this.itemdesc_);
                }

                if (!this.getVendorBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(11, this.vendor_);
                }

                if (!this.getImageUrlBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(12, this.imageUrl_);
                }

                if (!this.getImageIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(13, this.imageId_);
                }

                if (!this.getPurchaseTypeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(14, this.purchaseType_);
                }

                if (!this.getPurchaseAmountBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(15, this.purchaseAmount_);
                }

                if (!this.getPurchaseCurrencyBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(16, this.purchaseCurrency_);
                }

                if (!this.getAdvertisementIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(17, this.advertisementId_);
                }

                if (!this.getUserIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(18, this.userId_);
                }

                if (!this.getAppStateBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(19, this.appState_);
                }

                if (!this.getSessionStartBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(20, this.sessionStart_);
                }

                if (!this.getSessionEndBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(21, this.sessionEnd_);
                }

                if (!this.getSessionDurationBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(22, this.sessionDuration_);
                }

                if (!this.getLatBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(23, this.lat_);
                }

                if (!this.getLngBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(24, this.lng_);
                }

                if (!this.getDWellBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(25, this.dWell_);
                }

                if (!this.getTmUserIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(26, this.tmUserId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Analyticsarray.AnalyticsProto)) {
                return super.equals(obj);
            } else {
                Analyticsarray.AnalyticsProto other = (Analyticsarray.AnalyticsProto)obj;
                if (!this.getVersion().equals(other.getVersion())) {
                    return false;
                } else if (!this.getTimestamp().equals(other.getTimestamp())) {
                    return false;
                } else if (!this.getPlatform().equals(other.getPlatform())) {
                    return false;
                } else if (!this.getAppVersion().equals(other.getAppVersion())) {
                    return false;
                } else if (!this.getEvent().equals(other.getEvent())) {
                    return false;
                } else if (!this.getDestinationPageId().equals(other.getDestinationPageId())) {
                    return false;
                } else if (!this.getSourcePageId().equals(other.getSourcePageId())) {
                    return false;
                } else if (!this.getSourceComponentId().equals(other.getSourceComponentId())) {
                    return false;
                } else if (!this.getItem().equals(other.getItem())) {
                    return false;
                } else if (!this.getItemdesc().equals(other.getItemdesc())) {
                    return false;
                } else if (!this.getVendor().equals(other.getVendor())) {
                    return false;
                } else if (!this.getImageUrl().equals(other.getImageUrl())) {
                    return false;
                } else if (!this.getImageId().equals(other.getImageId())) {
                    return false;
                } else if (!this.getPurchaseType().equals(other.getPurchaseType())) {
                    return false;
                } else if (!this.getPurchaseAmount().equals(other.getPurchaseAmount())) {
                    return false;
                } else if (!this.getPurchaseCurrency().equals(other.getPurchaseCurrency())) {
                    return false;
                } else if (!this.getAdvertisementId().equals(other.getAdvertisementId())) {
                    return false;
                } else if (!this.getUserId().equals(other.getUserId())) {
                    return false;
                } else if (!this.getAppState().equals(other.getAppState())) {
                    return false;
                } else if (!this.getSessionStart().equals(other.getSessionStart())) {
                    return false;
                } else if (!this.getSessionEnd().equals(other.getSessionEnd())) {
                    return false;
                } else if (!this.getSessionDuration().equals(other.getSessionDuration())) {
                    return false;
                } else if (!this.getLat().equals(other.getLat())) {
                    return false;
                } else if (!this.getLng().equals(other.getLng())) {
                    return false;
                } else if (!this.getDWell().equals(other.getDWell())) {
                    return false;
                } else if (!this.getTmUserId().equals(other.getTmUserId())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 19;
                hash = 41 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getVersion().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getTimestamp().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getPlatform().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getAppVersion().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getEvent().hashCode();
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getDestinationPageId().hashCode();
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getSourcePageId().hashCode();
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getSourceComponentId().hashCode();
                hash = 37 * hash + 9;
                hash = 53 * hash + this.getItem().hashCode();
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getItemdesc().hashCode();
                hash = 37 * hash + 11;
                hash = 53 * hash + this.getVendor().hashCode();
                hash = 37 * hash + 12;
                hash = 53 * hash + this.getImageUrl().hashCode();
                hash = 37 * hash + 13;
                hash = 53 * hash + this.getImageId().hashCode();
                hash = 37 * hash + 14;
                hash = 53 * hash + this.getPurchaseType().hashCode();
                hash = 37 * hash + 15;
                hash = 53 * hash + this.getPurchaseAmount().hashCode();
                hash = 37 * hash + 16;
                hash = 53 * hash + this.getPurchaseCurrency().hashCode();
                hash = 37 * hash + 17;
                hash = 53 * hash + this.getAdvertisementId().hashCode();
                hash = 37 * hash + 18;
                hash = 53 * hash + this.getUserId().hashCode();
                hash = 37 * hash + 19;
                hash = 53 * hash + this.getAppState().hashCode();
                hash = 37 * hash + 20;
                hash = 53 * hash + this.getSessionStart().hashCode();
                hash = 37 * hash + 21;
                hash = 53 * hash + this.getSessionEnd().hashCode();
                hash = 37 * hash + 22;
                hash = 53 * hash + this.getSessionDuration().hashCode();
                hash = 37 * hash + 23;
                hash = 53 * hash + this.getLat().hashCode();
                hash = 37 * hash + 24;
                hash = 53 * hash + this.getLng().hashCode();
                hash = 37 * hash + 25;
                hash = 53 * hash + this.getDWell().hashCode();
                hash = 37 * hash + 26;
                hash = 53 * hash + this.getTmUserId().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Analyticsarray.AnalyticsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Analyticsarray.AnalyticsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Analyticsarray.AnalyticsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Analyticsarray.AnalyticsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Analyticsarray.AnalyticsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Analyticsarray.AnalyticsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Analyticsarray.AnalyticsProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Analyticsarray.AnalyticsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Analyticsarray.AnalyticsProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Analyticsarray.AnalyticsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Analyticsarray.AnalyticsProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Analyticsarray.AnalyticsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Analyticsarray.AnalyticsProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Analyticsarray.AnalyticsProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Analyticsarray.AnalyticsProto> parser() {
            return PARSER;
        }

        public Parser<Analyticsarray.AnalyticsProto> getParserForType() {
            return PARSER;
        }

        public Analyticsarray.AnalyticsProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Analyticsarray.AnalyticsProtoOrBuilder {
            private Object version_;
            private Object timestamp_;
            private Object platform_;
            private Object appVersion_;
            private Object event_;
            private Object destinationPageId_;
            private Object sourcePageId_;
            private Object sourceComponentId_;
            private Object item_;
            private Object itemdesc_;
            private Object vendor_;
            private Object imageUrl_;
            private Object imageId_;
            private Object purchaseType_;
            private Object purchaseAmount_;
            private Object purchaseCurrency_;
            private Object advertisementId_;
            private Object userId_;
            private Object appState_;
            private Object sessionStart_;
            private Object sessionEnd_;
            private Object sessionDuration_;
            private Object lat_;
            private Object lng_;
            private Object dWell_;
            private Object tmUserId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Analyticsarray.internal_static_telrolix_android_protobuf_AnalyticsProto_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Analyticsarray.internal_static_telrolix_android_protobuf_AnalyticsProto_fieldAccessorTable.ensureFieldAccessorsInitialized(Analyticsarray.AnalyticsProto.class, Builder.class);
            }

            private Builder() {
                this.version_ = "";
                this.timestamp_ = "";
                this.platform_ = "";
                this.appVersion_ = "";
                this.event_ = "";
                this.destinationPageId_ = "";
                this.sourcePageId_ = "";
                this.sourceComponentId_ = "";
                this.item_ = "";
                this.itemdesc_ = "";
                this.vendor_ = "";
                this.imageUrl_ = "";
                this.imageId_ = "";
                this.purchaseType_ = "";
                this.purchaseAmount_ = "";
                this.purchaseCurrency_ = "";
                this.advertisementId_ = "";
                this.userId_ = "";
                this.appState_ = "";
                this.sessionStart_ = "";
                this.sessionEnd_ = "";
                this.sessionDuration_ = "";
                this.lat_ = "";
                this.lng_ = "";
                this.dWell_ = "";
                this.tmUserId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.version_ = "";
                this.timestamp_ = "";
                this.platform_ = "";
                this.appVersion_ = "";
                this.event_ = "";
                this.destinationPageId_ = "";
                this.sourcePageId_ = "";
                this.sourceComponentId_ = "";
                this.item_ = "";
                this.itemdesc_ = "";
                this.vendor_ = "";
                this.imageUrl_ = "";
                this.imageId_ = "";
                this.purchaseType_ = "";
                this.purchaseAmount_ = "";
                this.purchaseCurrency_ = "";
                this.advertisementId_ = "";
                this.userId_ = "";
                this.appState_ = "";
                this.sessionStart_ = "";
                this.sessionEnd_ = "";
                this.sessionDuration_ = "";
                this.lat_ = "";
                this.lng_ = "";
                this.dWell_ = "";
                this.tmUserId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Analyticsarray.AnalyticsProto.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.version_ = "";
                this.timestamp_ = "";
                this.platform_ = "";
                this.appVersion_ = "";
                this.event_ = "";
                this.destinationPageId_ = "";
                this.sourcePageId_ = "";
                this.sourceComponentId_ = "";
                this.item_ = "";
                this.itemdesc_ = "";
                this.vendor_ = "";
                this.imageUrl_ = "";
                this.imageId_ = "";
                this.purchaseType_ = "";
                this.purchaseAmount_ = "";
                this.purchaseCurrency_ = "";
                this.advertisementId_ = "";
                this.userId_ = "";
                this.appState_ = "";
                this.sessionStart_ = "";
                this.sessionEnd_ = "";
                this.sessionDuration_ = "";
                this.lat_ = "";
                this.lng_ = "";
                this.dWell_ = "";
                this.tmUserId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Analyticsarray.internal_static_telrolix_android_protobuf_AnalyticsProto_descriptor;
            }

            public Analyticsarray.AnalyticsProto getDefaultInstanceForType() {
                return Analyticsarray.AnalyticsProto.getDefaultInstance();
            }

            public Analyticsarray.AnalyticsProto build() {
                Analyticsarray.AnalyticsProto result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Analyticsarray.AnalyticsProto buildPartial() {
                Analyticsarray.AnalyticsProto result = new Analyticsarray.AnalyticsProto(this);
                result.version_ = this.version_;
                result.timestamp_ = this.timestamp_;
                result.platform_ = this.platform_;
                result.appVersion_ = this.appVersion_;
                result.event_ = this.event_;
                result.destinationPageId_ = this.destinationPageId_;
                result.sourcePageId_ = this.sourcePageId_;
                result.sourceComponentId_ = this.sourceComponentId_;
                result.item_ = this.item_;
                result.itemdesc_ = this.itemdesc_;
                result.vendor_ = this.vendor_;
                result.imageUrl_ = this.imageUrl_;
                result.imageId_ = this.imageId_;
                result.purchaseType_ = this.purchaseType_;
                result.purchaseAmount_ = this.purchaseAmount_;
                result.purchaseCurrency_ = this.purchaseCurrency_;
                result.advertisementId_ = this.advertisementId_;
                result.userId_ = this.userId_;
                result.appState_ = this.appState_;
                result.sessionStart_ = this.sessionStart_;
                result.sessionEnd_ = this.sessionEnd_;
                result.sessionDuration_ = this.sessionDuration_;
                result.lat_ = this.lat_;
                result.lng_ = this.lng_;
                result.dWell_ = this.dWell_;
                result.tmUserId_ = this.tmUserId_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Analyticsarray.AnalyticsProto) {
                    return this.mergeFrom((Analyticsarray.AnalyticsProto)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Analyticsarray.AnalyticsProto other) {
                if (other == Analyticsarray.AnalyticsProto.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getVersion().isEmpty()) {
                        this.version_ = other.version_;
                        this.onChanged();
                    }

                    if (!other.getTimestamp().isEmpty()) {
                        this.timestamp_ = other.timestamp_;
                        this.onChanged();
                    }

                    if (!other.getPlatform().isEmpty()) {
                        this.platform_ = other.platform_;
                        this.onChanged();
                    }

                    if (!other.getAppVersion().isEmpty()) {
                        this.appVersion_ = other.appVersion_;
                        this.onChanged();
                    }

                    if (!other.getEvent().isEmpty()) {
                        this.event_ = other.event_;
                        this.onChanged();
                    }

                    if (!other.getDestinationPageId().isEmpty()) {
                        this.destinationPageId_ = other.destinationPageId_;
                        this.onChanged();
                    }

                    if (!other.getSourcePageId().isEmpty()) {
                        this.sourcePageId_ = other.sourcePageId_;
                        this.onChanged();
                    }

                    if (!other.getSourceComponentId().isEmpty()) {
                        this.sourceComponentId_ = other.sourceComponentId_;
                        this.onChanged();
                    }

                    if (!other.getItem().isEmpty()) {
                        this.item_ = other.item_;
                        this.onChanged();
                    }

                    if (!other.getItemdesc().isEmpty()) {
                        this.itemdesc_ = other.itemdesc_;
                        this.onChanged();
                    }

                    if (!other.getVendor().isEmpty()) {
                        this.vendor_ = other.vendor_;
                        this.onChanged();
                    }

                    if (!other.getImageUrl().isEmpty()) {
                        this.imageUrl_ = other.imageUrl_;
                        this.onChanged();
                    }

                    if (!other.getImageId().isEmpty()) {
                        this.imageId_ = other.imageId_;
                        this.onChanged();
                    }

                    if (!other.getPurchaseType().isEmpty()) {
                        this.purchaseType_ = other.purchaseType_;
                        this.onChanged();
                    }

                    if (!other.getPurchaseAmount().isEmpty()) {
                        this.purchaseAmount_ = other.purchaseAmount_;
                        this.onChanged();
                    }

                    if (!other.getPurchaseCurrency().isEmpty()) {
                        this.purchaseCurrency_ = other.purchaseCurrency_;
                        this.onChanged();
                    }

                    if (!other.getAdvertisementId().isEmpty()) {
                        this.advertisementId_ = other.advertisementId_;
                        this.onChanged();
                    }

                    if (!other.getUserId().isEmpty()) {
                        this.userId_ = other.userId_;
                        this.onChanged();
                    }

                    if (!other.getAppState().isEmpty()) {
                        this.appState_ = other.appState_;
                        this.onChanged();
                    }

                    if (!other.getSessionStart().isEmpty()) {
                        this.sessionStart_ = other.sessionStart_;
                        this.onChanged();
                    }

                    if (!other.getSessionEnd().isEmpty()) {
                        this.sessionEnd_ = other.sessionEnd_;
                        this.onChanged();
                    }

                    if (!other.getSessionDuration().isEmpty()) {
                        this.sessionDuration_ = other.sessionDuration_;
                        this.onChanged();
                    }

                    if (!other.getLat().isEmpty()) {
                        this.lat_ = other.lat_;
                        this.onChanged();
                    }

                    if (!other.getLng().isEmpty()) {
                        this.lng_ = other.lng_;
                        this.onChanged();
                    }

                    if (!other.getDWell().isEmpty()) {
                        this.dWell_ = other.dWell_;
                        this.onChanged();
                    }

                    if (!other.getTmUserId().isEmpty()) {
                        this.tmUserId_ = other.tmUserId_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Analyticsarray.AnalyticsProto parsedMessage = null;

                try {
                    parsedMessage = Analyticsarray.AnalyticsProto.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Analyticsarray.AnalyticsProto)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getVersion() {
                Object ref = this.version_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.version_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getVersionBytes() {
                Object ref = this.version_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.version_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.version_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearVersion() {
                this.version_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getVersion();
                this.onChanged();
                return this;
            }

            public Builder setVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.version_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getTimestamp() {
                Object ref = this.timestamp_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.timestamp_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getTimestampBytes() {
                Object ref = this.timestamp_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.timestamp_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setTimestamp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.timestamp_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearTimestamp() {
                this.timestamp_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getTimestamp();
                this.onChanged();
                return this;
            }

            public Builder setTimestampBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.timestamp_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getPlatform() {
                Object ref = this.platform_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.platform_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getPlatformBytes() {
                Object ref = this.platform_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.platform_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setPlatform(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.platform_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearPlatform() {
                this.platform_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getPlatform();
                this.onChanged();
                return this;
            }

            public Builder setPlatformBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.platform_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAppVersion() {
                Object ref = this.appVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.appVersion_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAppVersionBytes() {
                Object ref = this.appVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.appVersion_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setAppVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.appVersion_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAppVersion() {
                this.appVersion_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getAppVersion();
                this.onChanged();
                return this;
            }

            public Builder setAppVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.appVersion_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getEvent() {
                Object ref = this.event_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.event_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getEventBytes() {
                Object ref = this.event_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.event_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setEvent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.event_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearEvent() {
                this.event_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getEvent();
                this.onChanged();
                return this;
            }

            public Builder setEventBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.event_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getDestinationPageId() {
                Object ref = this.destinationPageId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.destinationPageId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getDestinationPageIdBytes() {
                Object ref = this.destinationPageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.destinationPageId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setDestinationPageId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.destinationPageId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearDestinationPageId() {
                this.destinationPageId_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getDestinationPageId();
                this.onChanged();
                return this;
            }

            public Builder setDestinationPageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.destinationPageId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getSourcePageId() {
                Object ref = this.sourcePageId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.sourcePageId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSourcePageIdBytes() {
                Object ref = this.sourcePageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.sourcePageId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setSourcePageId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.sourcePageId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearSourcePageId() {
                this.sourcePageId_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getSourcePageId();
                this.onChanged();
                return this;
            }

            public Builder setSourcePageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.sourcePageId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getSourceComponentId() {
                Object ref = this.sourceComponentId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.sourceComponentId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSourceComponentIdBytes() {
                Object ref = this.sourceComponentId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.sourceComponentId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setSourceComponentId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.sourceComponentId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearSourceComponentId() {
                this.sourceComponentId_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getSourceComponentId();
                this.onChanged();
                return this;
            }

            public Builder setSourceComponentIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.sourceComponentId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getItem() {
                Object ref = this.item_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.item_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getItemBytes() {
                Object ref = this.item_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.item_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setItem(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.item_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearItem() {
                this.item_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getItem();
                this.onChanged();
                return this;
            }

            public Builder setItemBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.item_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getItemdesc() {
                Object ref = this.itemdesc_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.itemdesc_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getItemdescBytes() {
                Object ref = this.itemdesc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.itemdesc_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setItemdesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.itemdesc_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearItemdesc() {
                this.itemdesc_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getItemdesc();
                this.onChanged();
                return this;
            }

            public Builder setItemdescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.itemdesc_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getVendor() {
                Object ref = this.vendor_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.vendor_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getVendorBytes() {
                Object ref = this.vendor_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.vendor_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setVendor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.vendor_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearVendor() {
                this.vendor_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getVendor();
                this.onChanged();
                return this;
            }

            public Builder setVendorBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.vendor_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getImageUrl() {
                Object ref = this.imageUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.imageUrl_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getImageUrlBytes() {
                Object ref = this.imageUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.imageUrl_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setImageUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.imageUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearImageUrl() {
                this.imageUrl_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getImageUrl();
                this.onChanged();
                return this;
            }

            public Builder setImageUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.imageUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getImageId() {
                Object ref = this.imageId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.imageId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getImageIdBytes() {
                Object ref = this.imageId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.imageId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setImageId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.imageId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearImageId() {
                this.imageId_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getImageId();
                this.onChanged();
                return this;
            }

            public Builder setImageIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.imageId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getPurchaseType() {
                Object ref = this.purchaseType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.purchaseType_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getPurchaseTypeBytes() {
                Object ref = this.purchaseType_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.purchaseType_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setPurchaseType(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.purchaseType_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearPurchaseType() {
                this.purchaseType_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getPurchaseType();
                this.onChanged();
                return this;
            }

            public Builder setPurchaseTypeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.purchaseType_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getPurchaseAmount() {
                Object ref = this.purchaseAmount_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.purchaseAmount_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getPurchaseAmountBytes() {
                Object ref = this.purchaseAmount_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.purchaseAmount_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setPurchaseAmount(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.purchaseAmount_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearPurchaseAmount() {
                this.purchaseAmount_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getPurchaseAmount();
                this.onChanged();
                return this;
            }

            public Builder setPurchaseAmountBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.purchaseAmount_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getPurchaseCurrency() {
                Object ref = this.purchaseCurrency_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.purchaseCurrency_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getPurchaseCurrencyBytes() {
                Object ref = this.purchaseCurrency_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.purchaseCurrency_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setPurchaseCurrency(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.purchaseCurrency_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearPurchaseCurrency() {
                this.purchaseCurrency_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getPurchaseCurrency();
                this.onChanged();
                return this;
            }

            public Builder setPurchaseCurrencyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.purchaseCurrency_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAdvertisementId() {
                Object ref = this.advertisementId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.advertisementId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAdvertisementIdBytes() {
                Object ref = this.advertisementId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.advertisementId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setAdvertisementId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.advertisementId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAdvertisementId() {
                this.advertisementId_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getAdvertisementId();
                this.onChanged();
                return this;
            }

            public Builder setAdvertisementIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.advertisementId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getUserId() {
                Object ref = this.userId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.userId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getUserIdBytes() {
                Object ref = this.userId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.userId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setUserId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.userId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearUserId() {
                this.userId_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getUserId();
                this.onChanged();
                return this;
            }

            public Builder setUserIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.userId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAppState() {
                Object ref = this.appState_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.appState_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAppStateBytes() {
                Object ref = this.appState_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.appState_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setAppState(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.appState_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAppState() {
                this.appState_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getAppState();
                this.onChanged();
                return this;
            }

            public Builder setAppStateBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.appState_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getSessionStart() {
                Object ref = this.sessionStart_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.sessionStart_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSessionStartBytes() {
                Object ref = this.sessionStart_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.sessionStart_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setSessionStart(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.sessionStart_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearSessionStart() {
                this.sessionStart_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getSessionStart();
                this.onChanged();
                return this;
            }

            public Builder setSessionStartBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.sessionStart_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getSessionEnd() {
                Object ref = this.sessionEnd_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.sessionEnd_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSessionEndBytes() {
                Object ref = this.sessionEnd_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.sessionEnd_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setSessionEnd(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.sessionEnd_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearSessionEnd() {
                this.sessionEnd_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getSessionEnd();
                this.onChanged();
                return this;
            }

            public Builder setSessionEndBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.sessionEnd_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getSessionDuration() {
                Object ref = this.sessionDuration_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.sessionDuration_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSessionDurationBytes() {
                Object ref = this.sessionDuration_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.sessionDuration_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setSessionDuration(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.sessionDuration_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearSessionDuration() {
                this.sessionDuration_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getSessionDuration();
                this.onChanged();
                return this;
            }

            public Builder setSessionDurationBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.sessionDuration_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getLat() {
                Object ref = this.lat_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.lat_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getLatBytes() {
                Object ref = this.lat_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.lat_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setLat(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.lat_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearLat() {
                this.lat_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getLat();
                this.onChanged();
                return this;
            }

            public Builder setLatBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.lat_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getLng() {
                Object ref = this.lng_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.lng_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getLngBytes() {
                Object ref = this.lng_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.lng_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setLng(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.lng_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearLng() {
                this.lng_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getLng();
                this.onChanged();
                return this;
            }

            public Builder setLngBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.lng_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getDWell() {
                Object ref = this.dWell_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.dWell_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getDWellBytes() {
                Object ref = this.dWell_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.dWell_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setDWell(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.dWell_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearDWell() {
                this.dWell_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getDWell();
                this.onChanged();
                return this;
            }

            public Builder setDWellBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.dWell_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getTmUserId() {
                Object ref = this.tmUserId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.tmUserId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getTmUserIdBytes() {
                Object ref = this.tmUserId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.tmUserId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setTmUserId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.tmUserId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearTmUserId() {
                this.tmUserId_ = Analyticsarray.AnalyticsProto.getDefaultInstance().getTmUserId();
                this.onChanged();
                return this;
            }

            public Builder setTmUserIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AnalyticsProto.checkByteStringIsUtf8(value);
                    this.tmUserId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
