/*
 * Holds one parameter description as a protobuf-micro message and converts it to and from the wire
 * format. Each optional field is paired with a has flag. mergeFrom sets the flag when it reads the
 * field, and getSerializedSize and writeTo emit a field only when its flag is set, in field-number
 * order from 1 to 13. The repeated items and tags start as shared empty lists and are replaced by
 * ArrayLists on first add. getCachedSize reuses the size from the last getSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParameterMessage extends MessageMicro {
    public boolean hasName;
    public String name = "";
    public boolean hasDescription;
    public String description = "";
    public boolean hasType;
    /**
     * If hasType is set, type must be non-null, or sizing and writing throw NullPointerException;
     * the same holds for mode and category with their flags.
     */
    public ParameterMessagesContainer.ParamType type;
    public boolean hasMode;
    public ParameterMode mode;
    public boolean hasRange;
    /**
     * range, min and max are embedded ParameterBound messages; each needs a non-null value
     * whenever its has flag is set.
     */
    public ParameterBound range = null;
    public boolean hasDefault;
    public boolean defaultValue = false;
    public boolean hasMin;
    public ParameterBound min = null;
    public boolean hasMax;
    public ParameterBound max = null;
    /**
     * Replaced by an ArrayList on the first parsed element, since adding to
     * Collections.emptyList() throws UnsupportedOperationException.
     */
    public List<ParameterBound> items = Collections.emptyList();
    public List<String> tags = Collections.emptyList();
    public boolean hasCategory;
    public ParameterCategory category;
    public boolean hasFlag;
    public boolean flag = false;
    public boolean hasEnabled;
    public boolean enabled = false;
  
    /**
     * -1 means no size has been computed yet. The value is not reset when fields change, so call
     * getSerializedSize after edits to refresh it.
     */
    public int cachedSize = -1;
    @Override
	public final int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
	public final int getSerializedSize() {
    	int size = 0;
    	if (hasName) {
    		size += CodedOutputStreamMicro.computeStringSize(1, name);
    	}
        if (hasDescription) {
            size += CodedOutputStreamMicro.computeStringSize(2, description);
        }
        if (hasType) {
        	size += CodedOutputStreamMicro.computeEnumSize(3, type.getNumber());
        }
        if (hasMode) {
            size += CodedOutputStreamMicro.computeEnumSize(4, mode.number);
        }
        if (hasRange) {
        	size += CodedOutputStreamMicro.computeMessageSize(5, range);
        }
        if (hasDefault) {
        	size += CodedOutputStreamMicro.computeBoolSize(6, defaultValue);
        }
    	if (hasMin) {
    		size += CodedOutputStreamMicro.computeMessageSize(7, min);
    	}
    	if (hasMax) {
    		size += CodedOutputStreamMicro.computeMessageSize(8, max);
    	}
        for (ParameterBound element : items) {
        	size += CodedOutputStreamMicro.computeMessageSize(9, element);
        }
        {
          int dataSize = 0;
          for (String element : tags) {
            dataSize += CodedOutputStreamMicro
                .computeStringSizeNoTag(element);
          }
          size += dataSize;
          // Each tag costs one extra byte for its key: field 10 with wire type 2 is (10 << 3) | 2
          // = 82, which fits in one varint byte.
          size += 1 * tags.size();
        }
        if (hasCategory) {
            size += CodedOutputStreamMicro.computeEnumSize(11, category.number);
        }
        if (hasFlag) {
        	size += CodedOutputStreamMicro.computeBoolSize(12, flag);
        }
        if (hasEnabled) {
        	size += CodedOutputStreamMicro.computeBoolSize(13, enabled);
        }
	    cachedSize = size;
	    return size;
    }

    @Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    	while (true) {
    		// readTag returns (field number << 3) | wire type. Tag 10 is field 1 as a
    		// length-delimited string, 24 is field 3 as a varint, and 42 is field 5 as an embedded
    		// message. Zero means the end of input.
    		int tag = input.readTag();
    		switch (tag) {
    			case 0 :
    				return this;
	    		case 10: {
	    			name = input.readString();
	    			hasName = true;
	    			break;
	    		}
	    		case 18: {
	    			description = input.readString();
	    			hasDescription = true;
	    			break;
	    		}
	    		case 24: {
	    			ParameterMessagesContainer.ParamType value = ParameterMessagesContainer.ParamType.valueOf(input.readEnum());
	    			// When valueOf gives null for an unknown enum number, hasType and type keep
	    			// their previous values, so the number is dropped.
	    			if (value != null) {
	    				hasType = true;
	    				type = value;	    				
	    			}
	    			break;
	    		}
		    	case 32: {
		    		ParameterMode value = null;
		    		int en = input.readEnum();
		    		// Only 1 and 2 are known modes; any other number, such as 3, leaves value null
		    		// and the field unset.
		    		switch (en) {
	    			case 1:
	    				value = ParameterMode.DISCRETE;
	    				break;
	    			case 2:
	    				value = ParameterMode.CONTINUOUS;
	    				break;		    				
		    		}
	    			if (value != null) {
	    				hasMode = true;
	    				mode = value;
	    			}
					break;
		    	}
				case 42: {
					ParameterBound r = new ParameterBound();
					input.readMessage(r);
					hasRange = true;
					range = r;
					break;
				}
				case 48: {
					defaultValue = input.readBool();
					hasDefault = true;
					break;
				}
				case 58: {
					ParameterBound m = new ParameterBound();
					input.readMessage(m);
					hasMin = true;
					min = m;
					break;
				}
				case 66: {
					ParameterBound m = new ParameterBound();
					input.readMessage(m);
					hasMax = true;
					max = m;
					break;
				}
				case 74: {
					ParameterBound m = new ParameterBound();
					input.readMessage(m);
					// Each tag-74 occurrence appends one bound, so the list keeps wire order.
					if (items.isEmpty()) {
						items = new ArrayList<ParameterBound>();
					}
					items.add(m);
					break;
				}
				case 82: {
					String value = input.readString();
					if (value == null)
						throw new NullPointerException();
					if (tags.isEmpty()) {
						tags = new ArrayList<String>();
					}
					this.tags.add(value);
					break;
				}
				case 88: {
		    		ParameterCategory value = null;
		    		int en = input.readEnum();
		    		// Numbers 1 to 3 map to categories; any other number is ignored, as for mode.
		    		switch (en) {
	    			case 1:
	    				value = ParameterCategory.CONVENTION;
	    				break;
	    			case 2:
	    				value = ParameterCategory.CONSTRAINT;
	    				break;		    				
	    			case 3:
	    				value = ParameterCategory.GT_CONSTRAINT;
	    				break;	    				
		    		}
	    			if (value != null) {
	    				hasCategory = true;
	    				category = value;
	    			}
					break;
				}
				case 96: {
					flag = input.readBool();
					hasFlag = true;
					break;
				}
				case 104: {
					enabled = input.readBool();
					hasEnabled = true;
					break;
				}
				default: {
					// Unknown tags go to parseUnknownField. When it returns false, parsing stops
					// and the partly filled message is returned.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
    		}
    	}
    }
    
    /**
     * Writes fields in the same order and under the same has flags that getSerializedSize counts,
     * so the two must be changed together.
     */
    @Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasName) {
        output.writeString(1, name);
      }
      if (hasDescription) {
    	  output.writeString(2, description);
      }
      if (hasType) {
    	  output.writeEnum(3, type.getNumber());
      }
      if (hasMode) {
    	  output.writeEnum(4, mode.number);
      }
      if (hasRange) {
    	  output.writeMessage(5, range);
      }
      if (hasDefault) {
    	  output.writeBool(6, defaultValue);
      }
      if (hasMin) {
    	  output.writeMessage(7, min);
      }
      if (hasMax) {
    	  output.writeMessage(8, max);
      }
      for (ParameterBound element : items) {
    	  output.writeMessage(9, element);
      }
      for (String element : tags) {
        output.writeString(10, element);
      }
      if (hasCategory) {
          output.writeEnum(11, category.number);
      }
      if (hasFlag) {
    	  output.writeBool(12, flag);
      }
      if (hasEnabled) {
    	  output.writeBool(13, enabled);
      }
    }
  }
